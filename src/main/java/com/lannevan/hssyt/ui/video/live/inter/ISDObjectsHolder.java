/*
 * Contract for a generic collection of objects that can be changed, queried and walked in either
 * direction, with each walk handing items to an SDIterateCallback.
 */
package com.lannevan.hssyt.ui.video.live.inter;

public interface ISDObjectsHolder<T>
{
    public void add(T obj);
    
    public void clear();
    
    public boolean contains(T obj);
    
    public boolean remove(T obj);

    public int size();
    
    /**
     * 正序循环
     * @param callback
     */
    public boolean foreach(SDIterateCallback<T> callback);
    
    /**
     * 倒序循环
     * @param callback
     * @return
     */
    public boolean foreachReverse(SDIterateCallback<T> callback);
}

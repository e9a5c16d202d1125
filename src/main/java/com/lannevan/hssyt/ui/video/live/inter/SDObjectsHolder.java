/*
 * Keeps an ordered list of objects and walks it front to back or back to front. Each callback gets
 * the position, the element and the live iterator, so it may call remove() on that iterator
 * mid-walk. Both walks return true as soon as a callback does, and false after a full pass or on
 * an empty list.
 */
package com.lannevan.hssyt.ui.video.live.inter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List-backed ISDObjectsHolder, used on the UI thread. A callback may remove the current element
 * through the iterator it is given; a callback returning true stops the walk.
 */
public class SDObjectsHolder<T> implements ISDObjectsHolder<T>
{
    private final List<T> mListObject = new ArrayList<T>();

    @Override
    public void add(T obj)
    {
        mListObject.add(obj);
    }

    @Override
    public void clear()
    {
        mListObject.clear();
    }

    @Override
    public boolean contains(T obj)
    {
        return mListObject.contains(obj);
    }

    @Override
    public boolean remove(T obj)
    {
        return mListObject.remove(obj);
    }

    @Override
    public int size()
    {
        return mListObject.size();
    }

    @Override
    public boolean foreach(SDIterateCallback<T> callback)
    {
        Iterator<T> it = mListObject.iterator();
        int index = 0;
        while (it.hasNext())
        {
            if (callback.next(index, it.next(), it))
            {
                return true;
            }
            // The index counts positions visited, not positions left after a removal: in [a, b,
            // c], if the callback removes a at index 0, b is still reported as index 1.
            index++;
        }
        return false;
    }

    @Override
    public boolean foreachReverse(SDIterateCallback<T> callback)
    {
        ListIterator<T> it = mListObject.listIterator(mListObject.size());
        // Starting at size - 1 makes the last element report its true position, and a removal
        // during a reverse walk never shifts the earlier positions still to come.
        int index = mListObject.size() - 1;
        while (it.hasPrevious())
        {
            if (callback.next(index, it.previous(), it))
            {
                return true;
            }
            index--;
        }
        return false;
    }
}

/*
 * Receives one element per step of a walk, with its index and the iterator in use.
 */
package com.lannevan.hssyt.ui.video.live.inter;

import java.util.Iterator;

public interface SDIterateCallback<T>
{
    public boolean next(int index, T item, Iterator<T> it);
}

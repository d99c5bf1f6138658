/*
 * Keeps a list of observers and calls each one's onChanged with this registry when notifyObservers
 * runs.
 */
package sms.app.messages.app.message.box.message.me.upload;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ObserverRegistry {
    private Iterator<Observer2> mIterator;
    private final ArrayList<Observer2> mObservers = new ArrayList<>();

    public final void addObserver(Observer2 observer) {
        mObservers.add(observer);
    }

    // During notification the current entry is removed through the iterator.
    public final void removeObserver(Observer2 observer) {
        if (mIterator != null) mIterator.remove();
        else mObservers.remove(observer);
    }

    public final void notifyObservers() {
        ArrayList<Observer2> observers = mObservers;
        mIterator = observers.iterator();
        try {
            while (mIterator.hasNext()) {
                mIterator.next().onChanged(this);
            }
        } finally {
            // Clearing the iterator in finally, even when a callback throws, makes later
            // removeObserver calls remove by value from the list again.
            mIterator = null;
        }
    }
}

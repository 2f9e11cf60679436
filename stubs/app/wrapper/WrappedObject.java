// Stand-in for the ad SDK's binder object wrapper under app.wrapper; one with dynamic.ObjectWrapper.
package app.wrapper;

import dynamic.ObjectWrapper;

public class WrappedObject<T> extends ObjectWrapper<T> {

    public WrappedObject(T value) {
        super(value);
    }
}

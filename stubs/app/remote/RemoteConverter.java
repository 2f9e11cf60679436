// Stand-in for the ad SDK's converter of objects into their binder wrappers.
package app.remote;

import app.dynamic.ObjectHandle;

import dynamic.ObjectWrapper;

public class RemoteConverter {

    public static ObjectWrapper<ObjectHandle> wrap(ObjectHandle handle) {
        return new ObjectWrapper<>(handle);
    }
}

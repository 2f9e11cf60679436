// Stand-in for the ad SDK's check before an action runs: actions whose key is blocked fail it, and failures are kept.
package services;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActionChecker {

    public final Set<String> blockedKeys = ConcurrentHashMap.newKeySet();
    public final List<String> failedKeys = new CopyOnWriteArrayList<>();

    public boolean check(Object source, String key, Object payload) {
        return !blockedKeys.contains(key);
    }

    public void handleFailedCheck(Object source, String key, Object payload) {
        failedKeys.add(key);
    }

    public void register(Object source, String key, Object payload) {
        handleFailedCheck(source, key, payload);
    }
}

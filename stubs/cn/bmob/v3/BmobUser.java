package cn.bmob.v3;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Bmob backend's user (a sign-in service not to be had here). signIn makes a user
 * the current one, with the fields that getObjectByKey reads.
 */
public class BmobUser {
    private static BmobUser current;

    private String username;
    private final Map<String, Object> fields = new HashMap<>();

    public static void signIn(String username, Map<String, Object> fields) {
        current = new BmobUser();
        current.username = username;
        current.fields.putAll(fields);
    }

    @SuppressWarnings("unchecked")
    public static <T extends BmobUser> T getCurrentUser(Class<T> cls) {
        return (T) current;
    }

    public static Object getObjectByKey(String key) {
        return current == null ? null : current.fields.get(key);
    }

    public String getUsername() {
        return username;
    }
}

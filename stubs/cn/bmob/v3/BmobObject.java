package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Bmob backend's object (a cloud service not to be had here): a row of a table,
 * kept by the stand-in in memory with an object id instead of being sent to the cloud.
 */
public class BmobObject {
    /** The stand-in's tables: each table's rows, in the order they were saved. */
    public static final Map<String, List<Map<String, Object>>> TABLES = new HashMap<>();
    /** When false the stand-in's backend cannot be reached and every save fails. */
    public static boolean reachable = true;

    private final String tableName;
    private final Map<String, Object> values = new HashMap<>();

    public BmobObject(String tableName) {
        this.tableName = tableName;
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    public void save(SaveListener<String> listener) {
        if (!reachable) {
            listener.done(null, new BmobException("The backend cannot be reached"));
            return;
        }
        // The listener is called before save returns, unlike the Bmob SDK, whose save goes over
        // the network and answers later.
        String objectId = UUID.randomUUID().toString();
        Map<String, Object> row = new HashMap<>(values);
        row.put("objectId", objectId);
        TABLES.computeIfAbsent(tableName, t -> new ArrayList<>()).add(row);
        listener.done(objectId, null);
    }
}

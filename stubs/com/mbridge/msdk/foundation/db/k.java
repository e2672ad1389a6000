// Stand-in for the Mintegral ad SDK's frequency-cap DAO (com.mbridge.msdk.foundation.db.k, not
// served): the records by campaign id, held in memory.
package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.g;
import java.util.HashMap;
import java.util.Map;

public class k {

    private static final Map<h, k> DAOS = new HashMap<>();

    private final Map<String, g> records = new HashMap<>();

    public static synchronized k a(h helper) {
        k dao = DAOS.get(helper);
        if (dao == null) {
            dao = new k();
            DAOS.put(helper, dao);
        }
        return dao;
    }

    public synchronized boolean b(String campaignId) {
        return records.containsKey(campaignId);
    }

    /** Counts one more showing of a stored campaign. */
    public synchronized void a(String campaignId) {
        g record = records.get(campaignId);
        if (record != null) {
            record.e();
        }
    }

    public synchronized void a(g record) {
        records.put(record.a(), record);
    }
}

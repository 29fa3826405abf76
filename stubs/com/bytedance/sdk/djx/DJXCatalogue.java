package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drama SDK stand-in's catalogue: catalogue.json, read from the class path beside this class or
 * else from the file named by the system property djx.catalogue (default: this file in the project's
 * stubs folder). Its order is the recommendation order; "seconds" is the length of each episode.
 */
final class DJXCatalogue {

    private static List<DJXDrama> dramas;
    private static final Map<Long, Integer> seconds = new HashMap<>();
    private static boolean loaded;

    private DJXCatalogue() {
    }

    /** The catalogue, or null when it can't be read. */
    static synchronized List<DJXDrama> all() {
        if (!loaded) {
            loaded = true;
            dramas = load();
        }
        return dramas;
    }

    static DJXDrama find(long id) {
        List<DJXDrama> all = all();
        if (all != null) for (DJXDrama d : all) if (d.id == id) return d;
        return null;
    }

    static synchronized int episodeSeconds(long id) {
        Integer s = seconds.get(id);
        return s == null ? 60 : s;
    }

    static DJXDrama copy(DJXDrama d, int index) {
        DJXDrama c = new DJXDrama();
        c.id = d.id;
        c.title = d.title;
        c.coverImage = d.coverImage;
        c.index = index;
        c.total = d.total;
        c.status = d.status;
        c.desc = d.desc;
        c.type = d.type;
        c.typeId = d.typeId;
        c.actionTime = d.actionTime;
        c.freeSet = d.freeSet;
        c.lockSet = d.lockSet;
        c.recMap = d.recMap == null ? null : new HashMap<>(d.recMap);
        c.scriptAuthor = d.scriptAuthor;
        c.scriptName = d.scriptName;
        c.createTime = d.createTime;
        return c;
    }

    private static List<DJXDrama> load() {
        try (InputStream in = open()) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<DJXDrama> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DJXDrama d = new DJXDrama();
                d.id = o.getLong("id");
                d.title = o.getString("title");
                d.coverImage = o.optString("coverImage", "");
                d.total = o.getInt("total");
                d.status = o.optInt("status");
                d.desc = o.optString("desc", "");
                d.type = o.optString("type", "");
                d.typeId = o.optLong("typeId");
                d.scriptName = o.optString("scriptName", d.title);
                d.scriptAuthor = o.optString("scriptAuthor", "");
                d.createTime = o.optLong("createTime");
                d.index = 1;
                seconds.put(d.id, o.optInt("seconds", 60));
                list.add(d);
            }
            return Collections.unmodifiableList(list);
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open() throws Exception {
        InputStream in = DJXCatalogue.class.getResourceAsStream("catalogue.json");
        if (in != null) return in;
        File f = new File(System.getProperty("djx.catalogue", "stubs/com/bytedance/sdk/djx/catalogue.json"));
        return f.isFile() ? new FileInputStream(f) : null;
    }
}

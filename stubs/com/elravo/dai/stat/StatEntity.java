// Stand-in for the closed Noah ad SDK (internal class): one stat row taken from an ad model's extras.
package com.elravo.dai.stat;

import com.elravo.sdk.common.model.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatEntity {
    public final String key;
    public final String value;

    public StatEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static List<StatEntity> parseEntities(AdModel model) {
        List<StatEntity> out = new ArrayList<>();
        for (Map.Entry<String, String> e : model.getExtras().entrySet()) out.add(new StatEntity(e.getKey(), e.getValue()));
        return out;
    }
}

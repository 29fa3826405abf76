/*
 * Holds one model's deployment entry as parsed by fastjson, with each field bound to its JSON key
 * through @JSONField. equals and hashCode compare only the identity, script and model fields, so
 * ModelInfoManager treats two entries as the same deployment when those match, whatever their
 * enable, uploadPriority or priority values. toString prints fields under their JSON key names for
 * logging.
 */
package com.elravo.dai.config;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;
import java.util.Objects;

/**
 * Description: walle配置信息
 */
public class WalleConfig {

    /**
     * 模型所处的广告场景
     */
    @JSONField(name = "scene")
    public String scene;

    /**
     * 模型的唯一标识
     */
    @JSONField(name = "name")
    public String name;

    /**
     * 模型的类名
     */
    @JSONField(name = "cln")
    public String className;

    /**
     * 模型脚本下载链接
     */
    @JSONField(name = "script_url")
    public String scriptUrl;

    /**
     * 模型脚本的md5
     */
    @JSONField(name = "script_md5")
    public String scriptMd5;

    /**
     * Part of the equality and hash checks like the documented script fields.
     */
    @JSONField(name = "script_mmd5")
    public String scriptMmd5;

    /**
     * 模型文件下载链接
     */
    @JSONField(name = "model_url")
    public String modelUrl;

    /**
     * 模型文件的md5
     */
    @JSONField(name = "model_md5")
    public String modelMd5;

    /**
     * 模型文件内的单文件md5
     */
    @JSONField(name = "model_files_md5")
    public Map<String, String> modelFilesMd5;

    /**
     * 启用配置，默认 10000
     */
    @JSONField(name = "enable")
    public int enable = 10000;

    /**
     * Defaults to "realTime" when the key is absent, and like enable and priority it plays no part
     * in equality.
     */
    @JSONField(name = "uploadPriority")
    public String uploadPriority = "realTime";

    /**
     * 优先级，默认 1
     */
    @JSONField(name = "priority")
    public int priority = 1;

    /**
     * Compares scene, name, class name, script and model fields, and the file md5 maps entry by
     * entry; enable, uploadPriority and priority are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WalleConfig that = (WalleConfig) o;
        return Objects.equals(scene, that.scene)
                && Objects.equals(name, that.name)
                && Objects.equals(className, that.className)
                && Objects.equals(scriptUrl, that.scriptUrl)
                && Objects.equals(scriptMd5, that.scriptMd5)
                && Objects.equals(scriptMmd5, that.scriptMmd5)
                && Objects.equals(modelUrl, that.modelUrl)
                && Objects.equals(modelMd5, that.modelMd5)
                && modelFilesEqual(modelFilesMd5, that.modelFilesMd5);
    }

    /**
     * Two maps match only with the same size and the same value for every key; for example
     * {x=null} and {y=null} differ because y lacks the key x.
     */
    private boolean modelFilesEqual(Map<String, String> map1, Map<String, String> map2) {
        if (map1 == map2) {
            return true;
        }

        if (map1 == null || map2 == null) {
            return false;
        }

        if (map1.size() != map2.size()) {
            return false;
        }

        for (Map.Entry<String, String> entry : map1.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // 检查另一个map是否包含相同的键值对
            if (!map2.containsKey(key) || !Objects.equals(map2.get(key), value)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so entries that compare equal also share a hash code.
        return Objects.hash(scene, name, className, scriptUrl, scriptMd5, scriptMmd5, modelUrl, modelMd5, modelFilesMd5);
    }

    @Override
    public String toString() {
        // Includes enable, uploadPriority and priority although equality ignores them.
        return "WalleConfig{" +
                "scene='" + scene + '\'' +
                ", name='" + name + '\'' +
                ", cln='" + className + '\'' +
                ", script_url='" + scriptUrl + '\'' +
                ", script_md5='" + scriptMd5 + '\'' +
                ", script_mmd5='" + scriptMmd5 + '\'' +
                ", model_url='" + modelUrl + '\'' +
                ", model_md5='" + modelMd5 + '\'' +
                ", model_files_md5=" + modelFilesMd5 +
                ", enable=" + enable +
                ", uploadPriority='" + uploadPriority + '\'' +
                ", priority=" + priority +
                '}';
    }
}

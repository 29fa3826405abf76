/*
 * Persists the download task list as one JSON file in a private app directory and reads it back. A
 * lazily created process-wide instance caches the directory path on first use. Loading returns
 * null whenever the directory, the file, its content or the parse is missing. Saving first moves
 * any existing file aside as a backup and then writes the full list. If the write fails, it moves
 * the backup back.
 */
package com.elravo.sdk.download.manager.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.FileUtil3;
import com.elravo.sdk.util.StringUtil2;

import java.io.File;
import java.util.List;

/**
 * 磁盘文件持久化
 *
 */
public class DownloadTaskModel {

    private static final String LOG_TAG = "AdnDlTaskModel";

    private static final String TASK_LIST_FILE = "tsklst";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to an object that is only partly built.
     */
    private static volatile DownloadTaskModel instance;

    /**
     * Cached after the first getDirPath call; every later call reuses it and ignores the Context
     * passed in.
     */
    private String dirPath;

    public static DownloadTaskModel getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskModel.class) {
                if (instance == null) {
                    instance = new DownloadTaskModel();
                }
            }
        }
        return instance;
    }

    private DownloadTaskModel() {
    }

    private String getDirPath(Context ctx) {
        if (dirPath == null) {
            // Resolves to the app's private "noah_conf" directory plus "/dllist"; the application
            // context is used so that no caller's Activity is held.
            dirPath = ctx.getApplicationContext().getDir("noah_conf", Context.MODE_PRIVATE).getPath() + "/dllist";
            File dlDir = new File(dirPath);
            if (!dlDir.exists()) {
                // A failed mkdirs is only logged. The path is still cached and returned, so a
                // later read finds no file and a later write fails.
                boolean makeRst = dlDir.mkdirs();
                if (!makeRst) {
                    RunLog.e(LOG_TAG, "Create adn dl dir failed");
                }
            }
        }
        return dirPath;
    }

    public List<DownloadTaskInfo> loadTasks(Context ctx) {
        String dirPath = getDirPath(ctx);
        if (dirPath == null || dirPath.trim().isEmpty()) {
            RunLog.e(LOG_TAG, "load dl info error, caused by path null");
            return null;
        }
        File infoFile = new File(dirPath, TASK_LIST_FILE);
        if (!infoFile.exists()) {
            RunLog.e(LOG_TAG, "load dl info error, caused by file not exists, path = ", dirPath);
            return null;
        }
        // The file holds a JSON array that saveTasks wrote with JSON.toJSONString.
        String fileContent = FileUtil3.readFile(infoFile);
        if (StringUtil2.isNotEmpty(fileContent)) {
            List<DownloadTaskInfo> reList = null;
            try {
                // Any parse error is swallowed, so corrupt content ends at the null return below,
                // just like an empty file.
                reList = JSONObject.parseArray(fileContent, DownloadTaskInfo.class);
            } catch (Throwable ignored) {
            }
            if (reList != null) {
                RunLog.d(LOG_TAG, "load dl info suc");
                return reList;
            }
            RunLog.e(LOG_TAG, "load dl info error, caused by parse java object failed");
        } else {
            RunLog.e(LOG_TAG, "load info error, caused by file content empty");
        }
        return null;
    }

    public boolean saveTasks(Context ctx, List<DownloadTaskInfo> infoList) {
        String dirPath = getDirPath(ctx);
        if (dirPath == null || dirPath.trim().isEmpty()) {
            RunLog.e(LOG_TAG, "save dl info error, caused by path null");
            return false;
        }
        File infoFile = new File(dirPath, TASK_LIST_FILE);
        String bakFilePath = null;
        // The current file is renamed to "tsklst.bak" before writing, so a failed write can be
        // rolled back. If the rename fails, the old file stays as it is and nothing is written.
        if (infoFile.exists()) {
            File bakFile = new File(infoFile.getPath() + ".bak");
            boolean bakRst = infoFile.renameTo(bakFile);
            if (!bakRst) {
                RunLog.e(LOG_TAG, "save dl info error, caused by backup failed");
                return false;
            }
            bakFilePath = bakFile.getPath();
            FileUtil3.deleteFile(infoFile);
        }
        // The whole list is serialized and replaces the file; nothing is appended. The write runs
        // with false as its last argument.
        String content = JSON.toJSONString(infoList);
        boolean rst = FileUtil3.writeFile(new File(dirPath, TASK_LIST_FILE), content, false);
        if (!rst) {
            // A rollback happens only when a backup was made. On a first save there is none, so a
            // failed write leaves no task file at all.
            if (StringUtil2.isNotEmpty(bakFilePath)) {
                if (!FileUtil3.renameFile(bakFilePath, infoFile.getPath())) {
                    RunLog.e(LOG_TAG, "fatal, revert dl config file error");
                }
            }
            return false;
        }
        return true;
    }

}

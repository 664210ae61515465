/*
 * Route path constants grouped by module in nested interfaces; each path starts with its module's
 * segment, such as /app or /script.
 */
package com.solrimex.base.utils.router;

public interface RouterPath {

    interface AppPath {
        String INVITE = "/app/invite";// 邀请
        String VIDEO_COURSE = "/app/VideoCourse";//视频教程
    }

    interface ScriptPath {
        String SCRIPTS = "/script/scripts";
        String MY = "/script/my";

    }

    interface SsPath {
        String HOME = "/ss/main";
    }
}

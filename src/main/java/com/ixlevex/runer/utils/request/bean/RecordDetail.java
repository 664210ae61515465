/*
 * Serializable holder with no fields of its own. The nested Runner carries a runner's name,
 * avatar, sex, school and background image.
 */
package com.ixlevex.runer.utils.request.bean;

import java.io.Serializable;

public class RecordDetail implements Serializable{

    /**
     * Static nested class that does not implement Serializable itself.
     */
    public static class Runner{
        /**
         * 运动员的名字
         */
        public String name;
        /**
         * 运动员头像
         */
        public String headimg;
        /**
         * 性别
         */
        public String sex;
        /**
         * 运动员就读学校
         * ""
         */
        public String school;
        /**
         * 用户自定义背景图
         */
        public String backimg;
    }
}

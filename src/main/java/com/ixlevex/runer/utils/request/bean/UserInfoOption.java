/*
 * Holds option lists for a profile form. Hobbies and specialties are id-name items. Schools nest
 * faculties, which nest majors. Each nested type's toString returns its display name, or null if
 * that name is missing.
 */
package com.ixlevex.runer.utils.request.bean;

import java.util.List;

public class UserInfoOption {
    public static class Item{
        public String id;
        public String name;

        @Override
        public String toString(){
            return name;
        }

    }

    public static class School{
        public String id;
        public String school_name;
        /**
         * Lists this school's faculties; Faculty.child in turn lists the majors.
         */
        public List<Faculty> child;

        @Override
        public String toString(){
            return school_name;
        }

    }

    public static class Faculty{
        public String id;
        public String faculty_name;
        public List<Major> child;

        @Override
        public String toString(){
            return faculty_name;
        }

    }

    public static class Major{
        public String id;
        public String major_name;

        @Override
        public String toString(){
            return major_name;
        }
    }

    public List<Item> hobbies;
    public List<Item> specialty;
    public List<School> school;
}

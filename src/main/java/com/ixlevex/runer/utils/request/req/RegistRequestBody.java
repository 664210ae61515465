/*
 * Request body for registration. getRegistBody fills it from a UserInfo plus a password and a
 * numeric major id.
 */
package com.ixlevex.runer.utils.request.req;

import com.ixlevex.runer.utils.request.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class RegistRequestBody {
    public String password;
    public String name;
    public String nickname;
    public String birthday;
    public String id_student;
    public String sex;
    public String school;
    public String faculty;
    public String major;
    public String myclass;
    public String class_number;

    public String iphone;
    public String school_id;
    public String faculty_id;
    public int major_id;

    public List<String> specialty;
    public List<String> hobbies;

    /**
     * Overwrites every field of this body. password and major_id come from the arguments, and all
     * other fields come from info. Fields of info such as tel and code are not copied. info must
     * be non-null.
     */
    public void getRegistBody(UserInfo info, String password, int major_id){
        this.iphone = info.iphone;
        this.birthday = info.birthday;
        this.name = info.name;
        this.password = password;
        this.school = info.school;
        this.school_id = info.school_id;
        this.faculty = info.faculty;
        this.faculty_id = info.faculty_id;
        this.major = info.major;
        this.major_id = major_id;
        this.myclass = info.myclass;
        this.class_number = info.class_number;
        this.id_student = info.id_student;
        this.nickname = info.nickname;
        this.sex = info.sex;
        // Copies the lists, so later changes to info's lists leave this body unchanged. The
        // ArrayList copy constructor throws NullPointerException on a null list.
        this.hobbies = new ArrayList<>(info.hobbies);
        this.specialty = new ArrayList<>(info.specialty);
    }

}

package com.bellevex.teacherjobs.entity;

/**
 * The recruiter account's own profile. Written in Java because callers read it both as
 * properties and through getters.
 */
public class AdminUserBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String adminUserName;
        private String phone;
        private String photo;

        public String getAdminUserName() {
            return adminUserName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }
    }
}

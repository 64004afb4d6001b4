/*
 * Holds the site and update addresses, each ending in a tg= parameter that WEB_TG is appended to.
 */
package com.example.administrator.bitbitschool.tools;

/**
 * 活动描述: 主配置文件
 */
public class Myconfig {
    public static final String WEB_URL = "http://m.school.example/?tg=";
    public static final String UPDATE_URL = "http://www.school.example/appserver/version.xml.php?tg=";
    public static final String WEB_TG = "1003";
}

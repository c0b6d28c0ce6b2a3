/*
 * Every address is HOST followed by a relative path, so all of them move together when HOST
 * changes.
 */
package com.solrato.safe;

import app.network.ApiConfig;
import app.network.AppServiceFactory;

/**
 * Addresses of the legacy user, friend and message requests the older screens post to, on the server the
 * safe.server setting names (ApiConfig.resolve) when it is set.
 */
public class Constant {

    /**
     * resolve runs once, when the class is first used, so every address below keeps that result
     * for the life of the process. The paths have no leading slash; they rely on HOST ending in
     * one, as the passed address does.
     */
    public static final String HOST = ApiConfig.resolve(AppServiceFactory.APP_ROOT_URL + "/legacy/");

    /**
     * Example: REGEST is HOST followed by user/register. None of these are compile-time constants,
     * so other classes read them at run time.
     */
    public static final String REGEST = HOST + "user/register";
    public static final String GETSMS = HOST + "user/sms";
    public static final String OUTLOGIN = HOST + "user/logout";
    public static final String USERINFO = HOST + "user/info";
    public static final String UPUSERINFO = HOST + "user/update";
    public static final String IMAGEHEAD = HOST + "user/headimage";
    public static final String UPDATAYONGHU = HOST + "user/updateUser";
    public static final String CONFRIMID = HOST + "user/confirmId";
    public static final String SHOWINTEGRAL = HOST + "user/integral";
    public static final String SOSHELPER = HOST + "sos/help";
    public static final String UPIMGTEXT = HOST + "talk/send";
    public static final String THENEWS = HOST + "news/list";
    public static final String DELETENEWS = HOST + "news/delete";
    public static final String CHANGENEWSREAD = HOST + "news/read";
    public static final String ADDREQ = HOST + "friend/add";
    public static final String AGREEADD = HOST + "friend/agree";
    public static final String DISAGREEADD = HOST + "friend/disagree";
    public static final String REQUESTLIST = HOST + "friend/requests";
    public static final String GETONEFRIENDSINFO = HOST + "friend/info";
}

/*
 * Holds int constants for status codes that other classes compare against. Some carry standard
 * HTTP reason names, each glossed in Chinese, and most others are named CODE_ plus their own
 * value, so the name adds nothing to the number. Declarations are neither sorted nor grouped by
 * value, so search by value before adding one to avoid a duplicate. Every field is a compile-time
 * constant that javac copies into each class reading it, so a changed value reaches those classes
 * only once they are recompiled.
 */
package app.network;

public class StatusCodes {
    /**
     * This is the only negative value, so a check such as code >= 100 already excludes it.
     */
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_600 = 600;

    public static final int CODE_518 = 518;
    /**
     * Shares 100 with CODE_100_ALT, so either name matches the same code, and one switch cannot
     * list both as case labels because that is a duplicate-label compile error.
     */
    public static final int CONTINUE = 100;                        // 继续
    public static final int CODE_601 = 601;

    public static final int CODE_519 = 519;
    public static final int SWITCHING_PROTOCOLS = 101;             // 切换协议
    public static final int CODE_604 = 604;

    public static final int CODE_520 = 520;
    public static final int PROCESSING = 102;                      // 处理中
    public static final int CODE_605 = 605;

    public static final int CODE_521 = 521;
    /**
     * CODE_103 and CODE_104 sit beside the named 1xx codes but have only numeric names.
     */
    public static final int CODE_103 = 103;
    public static final int CODE_606 = 606;

    public static final int CODE_522 = 522;
    public static final int CODE_104 = 104;
    public static final int CODE_607 = 607;

    public static final int CODE_523 = 523;
    /**
     * Shares 200 with CODE_200_ALT, with the same switch restriction as CONTINUE.
     */
    public static final int OK = 200;                              // 成功
    public static final int CODE_608 = 608;

    public static final int CODE_508 = 508;
    /**
     * Same value as CONTINUE, so a comparison against either name behaves identically.
     */
    public static final int CODE_100_ALT = 100;
    public static final int CODE_609 = 609;

    public static final int CODE_509 = 509;
    /**
     * Same value as OK.
     */
    public static final int CODE_200_ALT = 200;
    public static final int CODE_524 = 524;

    public static final int CODE_512 = 512;
    public static final int CREATED = 201;                         // 已创建
    public static final int CODE_525 = 525;

    public static final int CODE_513 = 513;
    public static final int ALREADY_REPORTED = 208;                // 已报告
    public static final int CODE_320 = 320;

    /**
     * 546 and 547 here pair with 548 and 549 further down, and together the four are consecutive.
     */
    public static final int CODE_546 = 546;
    public static final int CODE_209 = 209;
    public static final int CODE_321 = 321;

    public static final int CODE_547 = 547;
    public static final int NO_CONTENT = 204;                      // 无内容
    public static final int CODE_328 = 328;

    public static final int CODE_530 = 530;
    public static final int RESET_CONTENT = 205;                   // 重置内容
    public static final int CODE_329 = 329;

    public static final int CODE_531 = 531;
    public static final int MULTIPLE_CHOICES = 300;                // 多项选择
    public static final int CODE_332 = 332;

    public static final int CODE_532 = 532;
    public static final int MOVED_PERMANENTLY = 301;               // 永久移动
    public static final int CODE_333 = 333;

    public static final int CODE_533 = 533;
    public static final int PERMANENT_REDIRECT = 308;              // 永久重定向
    public static final int CODE_324 = 324;

    public static final int CODE_534 = 534;
    public static final int CODE_309 = 309;
    public static final int CODE_325 = 325;

    public static final int CODE_535 = 535;
    public static final int CODE_310 = 310;
    public static final int CODE_330 = 330;

    public static final int CODE_548 = 548;
    public static final int CODE_311 = 311;
    public static final int CODE_331 = 331;

    public static final int CODE_549 = 549;
    public static final int CODE_312 = 312;
    /**
     * 900 to 903 are spread over three groups, declared in the order 902, 900, 903, 901.
     */
    public static final int CODE_902 = 902;


    public static final int CODE_900 = 900;
    public static final int CODE_313 = 313;
    public static final int CODE_903 = 903;

    public static final int CODE_901 = 901;
    public static final int CODE_314 = 314;
    public static final int CODE_400 = 400;

    public static final int CODE_802 = 802;
    public static final int CODE_315 = 315;
    public static final int CODE_401 = 401;

    public static final int CODE_803 = 803;
    public static final int CODE_316 = 316;
    public static final int CODE_402 = 402;

    public static final int CODE_806 = 806;
    public static final int CODE_317 = 317;
    public static final int FORBIDDEN = 403;                       // 禁止

    /**
     * CODE_807 through CODE_817 run without gaps, so code >= CODE_807 && code <= CODE_817 covers
     * all eleven, while 802, 803 and 806 fall outside it.
     */
    public static final int CODE_807 = 807;
    public static final int CODE_808 = 808;
    public static final int CODE_809 = 809;
    public static final int CODE_810 = 810;
    public static final int CODE_811 = 811;
    public static final int CODE_812 = 812;
    public static final int CODE_813 = 813;
    public static final int CODE_814 = 814;
    public static final int CODE_815 = 815;
    public static final int CODE_816 = 816;
    public static final int CODE_817 = 817;


    /**
     * From here the 3xx and 4xx values interleave, so position in the file is no guide to value.
     */
    public static final int NOT_MODIFIED = 304;                    // 未修改
    public static final int NOT_FOUND = 404;                       // 未找到
    public static final int CODE_305 = 305;
    public static final int METHOD_NOT_ALLOWED = 405;              // 方法不允许
    public static final int CODE_306 = 306;

    public static final int NOT_ACCEPTABLE = 406;                  // 不接受
    public static final int PROXY_AUTHENTICATION_REQUIRED = 407;   // 需要代理身份验证
    public static final int TEMPORARY_REDIRECT = 307;              // 临时重定向
    public static final int REQUEST_TIMEOUT = 408;                 // 请求超时
    public static final int CODE_318 = 318;

    public static final int CONFLICT = 409;                        // 冲突
    public static final int CODE_319 = 319;
    public static final int GONE = 410;                            // 已失效
    public static final int CODE_700 = 700;


    public static final int LENGTH_REQUIRED = 411;                 // 需要长度
    public static final int CODE_701 = 701;
    public static final int PRECONDITION_FAILED = 412;             // 前提条件失败
    public static final int CODE_702 = 702;


    public static final int PAYLOAD_TOO_LARGE = 413;               // 有效负载过大
    public static final int CODE_703 = 703;
    public static final int CODE_418 = 418;
    public static final int PARTIAL_CONTENT = 206;                 // 部分内容

    public static final int CODE_419 = 419;
    public static final int MULTI_STATUS = 207;                    // 多种状态

    /**
     * 718 to 721 are consecutive, but with 700 to 703, 708 to 713 and the pairs 706-707, 716-717,
     * 726-727 and 728-729, the 7xx values form no single unbroken range; test each value or each
     * run.
     */
    public static final int CODE_718 = 718;
    public static final int CODE_719 = 719;
    public static final int CODE_720 = 720;
    public static final int CODE_721 = 721;


    public static final int CODE_706 = 706;
    public static final int CODE_707 = 707;
    public static final int CODE_716 = 716;
    public static final int CODE_717 = 717;
    public static final int CODE_726 = 726;
    public static final int CODE_727 = 727;


    public static final int CODE_708 = 708;
    public static final int CODE_709 = 709;
    public static final int CODE_710 = 710;
    public static final int CODE_711 = 711;
    public static final int CODE_712 = 712;
    public static final int CODE_713 = 713;
    public static final int CODE_728 = 728;
    public static final int CODE_729 = 729;
    public static final int CODE_550 = 550;
    public static final int CODE_551 = 551;

    /**
     * 500 to 505 are consecutive and carry standard HTTP server-error names, so a range test from
     * INTERNAL_SERVER_ERROR to HTTP_VERSION_NOT_SUPPORTED covers exactly these six.
     */
    public static final int INTERNAL_SERVER_ERROR = 500;           // 内部服务器错误
    public static final int NOT_IMPLEMENTED = 501;                 // 未实现
    public static final int BAD_GATEWAY = 502;                     // 不良网关
    public static final int SERVICE_UNAVAILABLE = 503;             // 服务无法使用
    public static final int GATEWAY_TIMEOUT = 504;                 // 网关超时
    public static final int HTTP_VERSION_NOT_SUPPORTED = 505;      // HTTP版本不支持

    /**
     * These final pairs, 542-543 and 514-515, sit apart from 546-549 and 512-513 declared above.
     */
    public static final int CODE_542 = 542;
    public static final int CODE_543 = 543;

    public static final int CODE_514 = 514;
    public static final int CODE_515 = 515;
}

/*
 * Express company list: an int code, msg, log_id and time, then code and name pairs.
 */
package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * <p>
 * desc：快递信息
 */

public class ResponseExpressData {

    public int code;
    public List<ExpressData> data;
    public long log_id;
    public String msg;
    public int time;

    public static class ExpressData {
        public String code;
        public String name;
    }
}

package com.galbedex.common.net.model.response;

import java.io.Serializable;

public class WithDrawalResult implements Serializable {
    public String account;
    public double applyAmount;
    public String applySn;
    public String applyTypeName;
    public String realName;
}

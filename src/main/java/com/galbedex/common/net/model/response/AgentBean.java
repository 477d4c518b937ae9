/*
 * Serializable department entry with code and name; isChecked starts false on each new object.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;

public class AgentBean implements Serializable {

    public String id;
    public String agentCode;  //部门Code
    public String agentName; //部门名称

    public boolean isChecked=false;
}

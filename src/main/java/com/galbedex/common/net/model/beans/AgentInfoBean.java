/*
 * Pairs an agent name with a selection flag that starts false.
 */
package com.galbedex.common.net.model.beans;

import java.io.Serializable;

public class AgentInfoBean implements Serializable {
    public String agentName;
    public boolean isChecked=false;

    public AgentInfoBean(String agentName) {
        this.agentName = agentName;
    }
}

/*
 * Defines three delivery-task tabs whose positions equal their ordinals, each with a text label;
 * the static getType overloads map a position or a name to that label, and getTaskListTabs lists
 * the tabs.
 */
package com.galbedex.common.net.model.enums;

public enum TaskStatus {
    ALL(0, "新任务"),
    WAIT_PICKUP(1, "待取货"),
    DELIVERYING(2, "配送中");

    public String getType(){
        switch (this){
            case ALL:
                return "ALL";
            case WAIT_PICKUP:
                return "WAIT_PICKUP";
            case DELIVERYING:
                return "DELIVERYING";
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }

    private final int position;
    private final String status;

    /**
     * Indexes values() by position; anything outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    public static String getType(int position) {
        return TaskStatus.values()[position].status;
    }
    public static String getType(String status) {
        return TaskStatus.valueOf(status).status;
    }
    TaskStatus(int position, String status) {
        this.position = position;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The array is sized by the constant count but only three slots are filled, so an added
     * constant would leave trailing nulls; with three constants it matches values().
     */
    public static TaskStatus[] getTaskListTabs() {
        TaskStatus[] taskStatuses = values();
        TaskStatus[] tasks = new TaskStatus[taskStatuses.length];
        tasks[0] = taskStatuses[ALL.ordinal()];
        tasks[1] = taskStatuses[WAIT_PICKUP.ordinal()];
        tasks[2] = taskStatuses[DELIVERYING.ordinal()];
        return tasks;
    }
}

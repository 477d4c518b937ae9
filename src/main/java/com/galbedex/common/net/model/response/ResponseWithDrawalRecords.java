package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * One page of withdrawal records (fund/withdraw/page).
 */
public class ResponseWithDrawalRecords {

    public int current;
    public int size;
    public int total;
    public List<WithdrawalRecord> records;
}

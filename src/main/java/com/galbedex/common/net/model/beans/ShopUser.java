/*
 * Groups a merchant user's session data: the token, contact details and IM credentials, bank and
 * application status objects, and a nested shop.
 */
package com.galbedex.common.net.model.beans;

import com.galbedex.common.net.model.response.ResponseAuthDetail;
import com.galbedex.common.net.model.response.ResponseBankAuth;

public class ShopUser {

    public String token;
    public String phoneNumber;
    public String merchantAuthenticateStatus;
    public ResponseBankAuth bankCardInfo;
    public String userLogo;
    public ResponseAuthDetail.AuthDetail merchantApplicationStatusResp;
    public int shopType;
    public Shop shop;
    public String imToken;
    public String imAccount;
    public String userId;
    public String nickname;
    public long bonus;



    /**
     * Shop is a non-static inner class, so creating one needs an existing ShopUser instance, as in
     * shopUser.new Shop().
     */
    public class Shop {

        public String shopLogo;
        public String name;
        public String id;
        public int shopType;

    }
}

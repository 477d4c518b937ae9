/*
 * Stand-in backend (see StubServer): shop info and settings: shop detail,
 * logo and pictures, business hours and switches, printing, pre-order rules, delivery config,
 * branch invitations.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShopApi implements Api {

    @Override
    public void register(Routes r) {
        r.post("api-mall/common/shop/retrieve.do", this::detail);
        r.get("api-order/v3/merchant/shop/getShopInfo", this::shopInfo);
        r.get("api-order/v3/merchant/shop/getShopRecruitmentInfo", this::pictures);
        r.post("api-order/v3/merchant/shop/updateShopRecruitment", this::updatePictures);
        r.post("api-order/v3/merchant/shop/business/hour", this::businessHour);
        r.post("api-order/v3/merchant/shop/business/flag", this::businessFlag);
        r.post("api-order/v3/merchant/shop/auto/flag", this::autoFlag);
        r.post("api-order/v3/merchant/shop/print/num", this::printNum);
        r.get("api-order/v3/merchant/shop/getShopReserveInfo", this::reserveInfo);
        r.post("api-order/v3/merchant/shop/updateShopReserveInfo", this::updateReserve);
        r.get("api-order/v3/merchant/shop/getDeliveryConfigInfo", q -> {
            Db.Shop s = q.shop();
            return Json.obj("id", s.id, "shopId", s.id, "deliveryAmount", s.deliveryAmount, "deliveryFee", s.deliveryFee);
        });
        r.get("api-order/v3/merchant/shop/updateDeliveryConfigInfo", this::updateDelivery);
        r.get("api-order/v3/merchant/shop/delivery/info", q -> address(q.shop()));
        r.post("api-order/v3/merchant/shop/delivery/edit", this::editAddress);
        r.post("api-order/v3/merchant/shop/search/page", this::search);
        r.post("api-order/v3/merchant/shop/branch/create", this::invite);
        r.post("api-order/v3/merchant/shop/branch/flag", this::answerInvite);
    }

    static String logo(Db db, Db.Shop s) {
        return db.url(s.logo);
    }

    private Object detail(Req q) {
        Db.Shop s = q.shop();
        String id = q.s("id");
        if (id != null && !id.equals(s.id)) {
            Db.Shop other = q.db.shop(id);
            if (other == null) {
                throw ApiError.of("店铺不存在");
            }
            s = other;
        }
        List<JsonObject> classes = new ArrayList<>();
        for (String c : s.productClasses) {
            classes.add(Json.obj("name", c));
        }
        int open = s.businessFlag == 1 ? 1 : 0;
        return Json.obj("id", s.id, "name", s.name, "shopLogo", logo(q.db, s), "printNum", s.printNum,
                "shopType", s.shopType, "operatingCategoryIdsDesc", s.categories, "businessFlag", open,
                "business", open, "reserveFlag", s.reserveFlag, "businessHour", s.businessHour,
                "businessDay", s.businessDay, "autoFlag", s.autoFlag, "introduction", s.introduction,
                "application", Json.obj("merchantName", s.merchantName, "name", s.owner,
                        "phoneNumber", s.phone, "address", s.address, "addressDetail", s.addressDetail),
                "productClassifyList", Json.arr(classes));
    }

    private Object shopInfo(Req q) {
        Db.Shop s = q.shop();
        JsonObject app = AuthApi.detail(q.account);
        JsonObject identity = app != null && app.has("identity") ? app.getAsJsonObject("identity") : new JsonObject();
        return Json.obj("tenantCode", s.tenantCode, "tenantName", s.tenantName, "shopId", s.id,
                "shopName", s.name, "branchId", s.branchId, "branchName", s.branchName,
                "autoFlag", s.autoFlag, "reserveFlag", s.reserveFlag, "businessFlag", s.businessFlag,
                "shopDeliveryAddressVO", Json.obj("address", s.address, "addressDetail", s.addressDetail,
                        "longitude", s.longitude, "latitude", s.latitude,
                        "configVO", Json.obj("amount", s.deliveryAmount, "fee", s.deliveryFee, "distance", "5")),
                "merchantApplicationVO", Json.obj("name", s.owner, "phoneNumber", s.phone,
                        "idCard", identity.has("idCard") ? identity.get("idCard") : null,
                        "merchantName", s.merchantName, "operatingCategoryIdsDesc", s.categories,
                        "shopType", s.shopType, "latitude", s.latitude, "longitude", s.longitude));
    }

    private Object pictures(Req q) {
        Db.Shop s = q.shop();
        return Json.obj("id", s.id, "shopId", s.id, "flag", s.picFlag, "status", s.picStatus,
                "remark", s.picRemark, "shopLogo", logo(q.db, s), "shopPicture", pictureUrls(q.db, s),
                "invalid", 0, "type", 0);
    }

    /** The storefront pictures as comma-separated URLs. */
    private static String pictureUrls(Db db, Db.Shop s) {
        List<String> urls = new ArrayList<>();
        for (String p : s.pictures.split(",")) {
            if (!p.trim().isEmpty()) {
                urls.add(db.url(p.trim()));
            }
        }
        return String.join(",", urls);
    }

    private Object updatePictures(Req q) {
        Db.Shop s = q.shop();
        int type = q.i("type", 0);
        if (type == 1) {
            if (s.picFlag == 0) {
                throw ApiError.of("本月已修改过店铺logo");
            }
            s.logo = q.need("shopLogo", "请先上传店铺logo");
            s.picFlag = 0;
        } else if (type == 2 || type == 3) {
            List<String> pics = new ArrayList<>();
            String csv = q.s("shopPicture");
            if (csv != null) {
                for (String p : csv.split(",")) {
                    if (!p.trim().isEmpty()) {
                        pics.add(p.trim());
                    }
                }
            }
            if (pics.size() > 6) {
                throw ApiError.of("最多上传6张图片");
            }
            s.pictures = String.join(",", pics);
        } else {
            throw ApiError.of("未知的修改类型");
        }
        return Reply.ok(null, "保存成功");
    }

    private Object businessHour(Req q) {
        Db.Shop s = q.shop();
        String day = q.need("businessDay", "请先选择营业日期");
        String hour = q.need("businessHour", "请选择营业时间");
        for (String seg : hour.split("&")) {
            if (!seg.matches("\\d{1,2}:\\d{2},\\d{1,2}:\\d{2}")) {
                throw ApiError.of("营业时间格式错误");
            }
        }
        s.businessDay = day;
        s.businessHour = hour;
        return Reply.ok(null, "设置成功");
    }

    private Object businessFlag(Req q) {
        Db.Shop s = q.shop();
        boolean open = q.i("businessFlag", 0) == 1;
        s.businessFlag = open ? 1 : 2;
        return Reply.ok(null, open ? "店铺已开始营业" : "店铺已歇业");
    }

    private Object autoFlag(Req q) {
        Db.Shop s = q.shop();
        s.autoFlag = q.i("autoFlag", 0) == 1 ? 1 : 0;
        return Reply.ok(null, s.autoFlag == 1 ? "已开启自动接单" : "已关闭自动接单");
    }

    private Object printNum(Req q) {
        Db.Shop s = q.shop();
        int n = q.i("printNum", 0);
        if (n < 1 || n > 2) {
            throw ApiError.of("打印份数为1-2份");
        }
        s.printNum = n;
        return Reply.ok(null, "设置成功");
    }

    private Object reserveInfo(Req q) {
        Db.Shop s = q.shop();
        return Json.obj("reserveFlag", s.reserveFlag, "reserveDay", s.reserveDay, "reserveType", s.reserveType,
                "reservePrintType", s.reservePrintType == null ? 1 : s.reservePrintType);
    }

    private Object updateReserve(Req q) {
        Db.Shop s = q.shop();
        int flag = q.i("reserveFlag", 0) == 1 ? 1 : 0;
        if (flag == 1) {
            Integer type = q.optInt("reserveType");
            String day = q.s("reserveDay");
            Integer print = q.optInt("reservePrintType");
            if (type == null) {
                throw ApiError.of("请选择预订单下单时间");
            }
            if (day == null || day.isEmpty()) {
                throw ApiError.of("请选择可送达时间");
            }
            if (print == null) {
                throw ApiError.of("请选择小票打印时机");
            }
            s.reserveType = type;
            s.reserveDay = day;
            s.reservePrintType = print;
        }
        s.reserveFlag = flag;
        return Reply.ok(null, "保存成功");
    }

    private Object updateDelivery(Req q) {
        Db.Shop s = q.shop();
        Double amount = q.d("deliveryAmount");
        if (amount == null) {
            throw ApiError.of("请先填写起送价");
        }
        if (amount < 9.9 || amount > 500) {
            throw ApiError.of("起送价应在9.9-500元之间");
        }
        s.deliveryAmount = Json.money(amount);
        return Reply.ok(null, "保存成功");
    }

    static JsonObject address(Db.Shop s) {
        return Json.obj("address", s.address, "addressDetail", s.addressDetail, "longitude", s.longitude,
                "latitude", s.latitude, "userName", s.owner, "userPhone", s.phone,
                "configVO", Json.obj("amount", s.deliveryAmount, "fee", s.deliveryFee, "distance", "5"));
    }

    /** AddressEditActivity: the shop's delivery (pickup) address, with its map point. */
    private Object editAddress(Req q) {
        Db.Shop s = q.shop();
        String address = q.need("address", "请先选择地址");
        String detail = q.need("addressDetail", "请填写详细地址");
        String lat = q.need("latitude", "请先在地图上定位");
        String lng = q.need("longitude", "请先在地图上定位");
        // the point must be numeric (Req.d refuses it otherwise)
        q.d("latitude");
        q.d("longitude");
        s.address = address;
        s.addressDetail = detail;
        s.latitude = lat;
        s.longitude = lng;
        return Reply.ok(null, "保存成功");
    }

    private Object search(Req q) {
        Db.Shop own = q.shop();
        String keyword = q.s("keyword") == null ? "" : q.s("keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (Db.Shop s : q.db.shops) {
            Db.Account owner = q.db.ownerOf(s);
            if (s.id.equals(own.id) || owner == null || !Db.certified(owner) || s.name == null) {
                continue;
            }
            if (s.name.contains(keyword)) {
                found.add(Json.obj("shopId", s.id, "shopName", s.name, "address", s.address));
            }
        }
        return Json.page(found, q.i("current", 1), q.i("size", 20));
    }

    private Object invite(Req q) {
        Db.Shop own = q.shop();
        Db.Shop target = q.db.shop(q.need("branchShopId", "请选择要邀请的店铺"));
        if (target == null || target.id.equals(own.id)) {
            throw ApiError.of("店铺不存在");
        }
        if (target.parentShopId != null) {
            throw ApiError.of("该店铺已是其他店铺的分店");
        }
        if (target.branchId != 0) {
            throw ApiError.of("该店铺已有待处理的邀请");
        }
        target.branchId = Integer.parseInt(own.id);
        target.branchName = own.name;
        return Reply.ok(null, "邀请已发送");
    }

    private Object answerInvite(Req q) {
        Db.Shop own = q.shop();
        int branchId = q.i("branchId", 0);
        if (own.branchId == 0 || own.branchId != branchId) {
            throw ApiError.of("邀请不存在");
        }
        boolean accept = q.i("flag", 0) == 1;
        if (accept) {
            own.parentShopId = String.valueOf(branchId);
        }
        own.branchId = 0;
        own.branchName = null;
        return Reply.ok(null, accept ? "已同意邀请" : "已拒绝邀请");
    }
}

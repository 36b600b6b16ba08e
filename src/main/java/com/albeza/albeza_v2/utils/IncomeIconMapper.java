package com.albeza.albeza_v2.utils;

import com.albeza.albeza_v2_gangshua.R;

/**
 * The example pictures of the merchant-entry photo items, by the item id the server gives them
 * (16 the liveness photo, the others the card photos): the grid icon, the large example shown while
 * choosing, and the small one beside it.
 */
public final class IncomeIconMapper {

    private IncomeIconMapper() {
    }

    /**
     * Only item 16 has its own picture. Every other id gets the generic one; the same rule holds
     * in the two methods below.
     */
    public static int getIdCardIcon(int itemId) {
        return itemId == 16 ? R.mipmap.personal : R.mipmap.add_pic;
    }

    public static int getExampleBigIcon(int itemId) {
        return itemId == 16 ? R.mipmap.personal : R.mipmap.default_img;
    }

    public static int getExampleSmallIcon(int itemId) {
        return itemId == 16 ? R.mipmap.personal : R.mipmap.photo_loading;
    }
}

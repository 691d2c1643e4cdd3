// Stand-in for the base UI library's order details value: the purchases a billing query answered.
package com.appmysite.baselibrary.order;

import java.util.List;

public final class AMSIapOrderDetailsValue {
    public static final int $stable = 0;

    public final List<String> orderIds;
    public final int responseCode;

    public AMSIapOrderDetailsValue(List<String> orderIds, int responseCode) {
        this.orderIds = orderIds;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "Response code " + responseCode + ", orders " + orderIds;
    }
}

/* Stand-in for the game's C++ side (the Cocos2d-x engine and the game, not rebuilt): a Robolectric shadow of
 * InApps' two native methods. It prints each result it gets on one line and keeps the results in order for tests. */
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Implements(InApps.class)
public class ShadowInApps {

    public static final List<String> results = new ArrayList<>();

    private static void result(String name, Object... arguments) {
        String line = Arrays.stream(arguments).map(String::valueOf).collect(Collectors.joining(", ", name + "(", ")"));
        System.out.println(line);
        results.add(line);
    }

    @Implementation
    protected static void nativeResultPurchase(String productIDP, int responseCode, String errorMessage, boolean validated) {
        result("nativeResultPurchase", productIDP, responseCode, errorMessage, validated);
    }

    @Implementation
    protected static void nativeResultDetails(boolean success, String productID, String title, String description, String currency, String price, float amount) {
        result("nativeResultDetails", success, productID, title, description, currency, price, amount);
    }

}

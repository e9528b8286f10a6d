// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (Play Billing is served by no
// registry this build can use). There is no Play Store behind it: it connects at once, lists the products asked for
// at the prices of its own price list (a subscription's period is read from its product id: "week" -> P1W,
// "year" -> P1Y, else P1M), and answers unpaid: a purchase flow ends as cancelled by the user and the account owns
// nothing. Only test code may set answersPaid, which makes a purchase flow complete and the account own what it
// bought (until consumed). Answers reach the listeners on the main thread, after the call has returned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    /** Test-only switch: when true, purchase flows complete and owned purchases are reported. Main code never sets it. */
    public static volatile boolean answersPaid = false;

    private static final String TAG = "BillingClient";
    private static final String CURRENCY = "USD";
    private static final long WEEKLY_PRICE_MICROS = 1_990_000L;
    private static final long MONTHLY_PRICE_MICROS = 4_990_000L;
    private static final long YEARLY_PRICE_MICROS = 29_990_000L;
    private static final long ONE_TIME_PRICE_MICROS = 9_990_000L;

    /** What the account owns (purchase token -> purchase), and the latest purchase of each product. */
    private static final Map<String, Owned> OWNED = new LinkedHashMap<>();
    private static final Map<String, Owned> HISTORY = new LinkedHashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        Log.i(TAG, "startConnection: connected (stand-in store, answers " + (answersPaid ? "paid" : "unpaid") + ")");
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(ok));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            BillingResult disconnected = disconnected();
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected, new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Every id asked for gets a listing here. Play Billing instead returns details only
            // for products the store defines and leaves unknown ids out.
            details.add(listing(product.getProductId(), product.getProductType()));
        }
        Log.i(TAG, "queryProductDetailsAsync: " + details);
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onProductDetailsResponse(ok, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            BillingResult disconnected = disconnected();
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected, new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        if (answersPaid) {
            synchronized (OWNED) {
                for (Owned owned : OWNED.values()) {
                    if (owned.productType.equals(params.getProductType())) {
                        purchases.add(owned.purchase);
                    }
                }
            }
        }
        Log.i(TAG, "queryPurchasesAsync(" + params.getProductType() + "): " + purchases.size() + " owned");
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok, purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        if (!ready) {
            BillingResult disconnected = disconnected();
            mainHandler.post(() -> listener.onPurchaseHistoryResponse(disconnected, null));
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        if (answersPaid) {
            synchronized (OWNED) {
                for (Owned owned : HISTORY.values()) {
                    if (owned.productType.equals(params.getProductType())) {
                        records.add(historyRecord(owned.purchase));
                    }
                }
            }
            Collections.reverse(records);
        }
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onPurchaseHistoryResponse(ok, records));
    }

    /**
     * Starts a purchase flow and returns at once; the outcome goes to the PurchasesUpdatedListener. Unpaid (always,
     * outside tests) it ends as cancelled by the user with no purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        BillingFlowParams.ProductDetailsParams chosen = params.getProductDetailsParamsList().get(0);
        ProductDetails product = chosen.getProductDetails();
        Log.i(TAG, "launchBillingFlow: " + product.getProductId());
        if (!answersPaid) {
            BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "No payment was made.");
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(cancelled, null));
            return result(BillingResponseCode.OK, "");
        }
        Purchase purchase;
        synchronized (OWNED) {
            for (Owned owned : OWNED.values()) {
                if (owned.purchase.getProducts().contains(product.getProductId())) {
                    BillingResult alreadyOwned = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                    mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(alreadyOwned, null));
                    return alreadyOwned;
                }
            }
            purchase = newPurchase(product);
            Owned owned = new Owned(product.getProductType(), purchase);
            OWNED.put(purchase.getPurchaseToken(), owned);
            HISTORY.remove(product.getProductId());
            HISTORY.put(product.getProductId(), owned);
        }
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase);
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(ok, bought));
        return ok;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else {
            synchronized (OWNED) {
                Owned owned = OWNED.get(params.getPurchaseToken());
                if (owned == null) {
                    answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Purchase is not owned.");
                } else {
                    OWNED.put(params.getPurchaseToken(), new Owned(owned.productType, acknowledged(owned.purchase)));
                    answer = result(BillingResponseCode.OK, "");
                }
            }
        }
        BillingResult delivered = answer;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(delivered));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else {
            synchronized (OWNED) {
                answer = OWNED.remove(params.getPurchaseToken()) == null
                        ? result(BillingResponseCode.ITEM_NOT_OWNED, "Purchase is not owned.")
                        : result(BillingResponseCode.OK, "");
            }
        }
        BillingResult delivered = answer;
        mainHandler.post(() -> listener.onConsumeResponse(delivered, params.getPurchaseToken()));
    }

    private ProductDetails listing(String productId, String productType) {
        String name = nameOf(productId);
        String title = name + " (" + context.getApplicationInfo().loadLabel(context.getPackageManager()) + ")";
        if (ProductType.SUBS.equals(productType)) {
            String period = periodOf(productId);
            long micros = "P1W".equals(period) ? WEEKLY_PRICE_MICROS
                    : "P1Y".equals(period) ? YEARLY_PRICE_MICROS : MONTHLY_PRICE_MICROS;
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(format(micros), micros, CURRENCY,
                    period, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING);
            List<ProductDetails.PricingPhase> phases = new ArrayList<>();
            phases.add(phase);
            String basePlanId = productId.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9-]", "-");
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(basePlanId,
                    null, "offer:" + productId + ":" + basePlanId, new ArrayList<>(),
                    new ProductDetails.PricingPhases(phases));
            List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
            offers.add(offer);
            return new ProductDetails(productId, productType, title, name, "", null, offers);
        }
        ProductDetails.OneTimePurchaseOfferDetails price = new ProductDetails.OneTimePurchaseOfferDetails(
                format(ONE_TIME_PRICE_MICROS), ONE_TIME_PRICE_MICROS, CURRENCY);
        return new ProductDetails(productId, productType, title, name, "", price, null);
    }

    private static String periodOf(String productId) {
        String id = productId.toLowerCase(Locale.ROOT);
        if (id.contains("week")) {
            return "P1W";
        }
        if (id.contains("year") || id.contains("annual")) {
            return "P1Y";
        }
        return "P1M";
    }

    private static String nameOf(String productId) {
        StringBuilder name = new StringBuilder();
        for (String word : productId.split("[_\\-.]+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    private static String format(long micros) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(CURRENCY));
        return format.format(micros / 1_000_000.0);
    }

    private Purchase newPurchase(ProductDetails product) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-" + UUID.randomUUID().toString().substring(0, 8));
            json.put("packageName", context.getPackageName());
            json.put("productIds", new JSONArray().put(product.getProductId()));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("quantity", 1);
            json.put("autoRenewing", ProductType.SUBS.equals(product.getProductType()));
            json.put("acknowledged", false);
            // The purchase carries an empty signature, unlike Play Billing, whose purchases come
            // signed by Google Play.
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase acknowledged(Purchase purchase) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            json.put("acknowledged", true);
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static PurchaseHistoryRecord historyRecord(Purchase purchase) {
        try {
            return new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static final class Owned {
        final String productType;
        final Purchase purchase;

        Owned(String productType, Purchase purchase) {
            this.productType = productType;
            this.purchase = purchase;
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub ignores the call, and build never checks that it was made. Play Billing's
         * build throws IllegalArgumentException when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            Context app = context.getApplicationContext();
            return new BillingClient(app != null ? app : context, listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }
}

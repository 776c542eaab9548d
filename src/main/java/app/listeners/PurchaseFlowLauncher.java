/*
 * Turns a product query result into a purchase screen for the remove-ads product, and writes a
 * preference when a result carries code 0. b copies the list and hands it to launchBillingFlow,
 * which picks the matching product, wraps and validates its parameters, builds the flow parameters
 * and then runs the launch sequence inline: readiness and feature checks, a request bundle, a
 * background call waited on for at most 5000 ms, and finally ProxyBillingActivity started with the
 * returned buy intent. Validation problems throw; every failure after validation is instead
 * recorded through billingClient.g and leaves the error in result.
 */
package app.listeners;

import T2.F0_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import verifyaccount.simulator.moonlight.Activity.PurchaseActivity;

public final class PurchaseFlowLauncher
{
    public final PurchaseActivity activity;

    public PurchaseFlowLauncher(PurchaseActivity purchaseActivity)
    {
        this.activity = purchaseActivity;
    }

    /**
     * a forwards straight to onRemoveAdsResult, and b copies the incoming list into an ArrayList
     * before launching, so launchBillingFlow iterates its own copy rather than the caller's list.
     */
    public void a(n1.c_2 result) { onRemoveAdsResult(result); }

    public void b(java.util.List productDetailsList) { launchBillingFlow(new ArrayList(productDetailsList)); }

    public void onRemoveAdsResult(n1.c_2 result)
    {
        // Only a result whose b field is 0 changes anything; any other value leaves the preference
        // untouched. commit() writes synchronously, so the stored false is on disk before the
        // method returns.
        if (result.b == 0) {
            SharedPreferences.Editor edit = (SharedPreferences.Editor) this.activity.billingPreferences.editor;
            edit.putBoolean("removemy_ads", false);
            edit.commit();
        }
    }

    // Builds the billing flow parameters for the remove-ads product and launches the purchase
    public void launchBillingFlow(ArrayList productDetailsList) {
        // Each product whose c field equals the remove-ads id starts its own launch, so a list
        // holding that id twice launches twice, and a list without it does nothing.
        Iterator iterator = productDetailsList.iterator();
        while (iterator.hasNext()) {
            n1.e_2 productDetails = (n1.e_2) iterator.next();
            if ("verifysimulator.remove.ads".equals(productDetails.c)) {
                PurchaseActivity purchaseActivity = activity;
                n1.a_2 billingClient = purchaseActivity.billingClient;
                // billingParams.n carries the product and billingParams.o its offer token; both
                // are read back by the checks below and by n1.b_2.
                z3.e_2 billingParams = new z3.e_2(13, false);
                billingParams.n = productDetails;
                // The token is copied only when productDetails.a() and its a field are both
                // non-null; otherwise o stays unset, which the next check rejects for any product
                // whose h field is set.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    String offerToken = productDetails.a().a;
                    if (offerToken != null) {
                        billingParams.o = offerToken;
                    }
                }
                n1.e_2 requiredDetails = (n1.e_2) billingParams.n;
                // These two checks throw rather than report, so the exceptions leave
                // launchBillingFlow and reach whoever called b.
                if (requiredDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (requiredDetails.h != null && (String) billingParams.o == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                // The wrapped parameters are copied into a plain ArrayList so they can be indexed
                // and sized by the checks below.
                p4.f_2 paramsSource = p4.e_2.m(new n1.b_2(billingParams));
                ArrayList paramsList = new ArrayList<>(paramsSource);
                boolean hasParams = !paramsList.isEmpty();
                if (!hasParams) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                n1.b_2 firstParams = (n1.b_2) paramsList.get(0);
                // Every entry must be non-null, and each entry after the first must share the
                // first entry's d value unless its own is "play_pass_subs"; for example "inapp"
                // then "inapp" passes, while "inapp" then "subs" throws.
                for (int index = 0; index < paramsList.size(); index++) {
                    n1.b_2 params = (n1.b_2) paramsList.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0) {
                        n1.e_2 details = params.a;
                        if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                // The package check is skipped for any entry when either it or the first entry is
                // "play_pass_subs"; otherwise each entry's "packageName" must equal the first's.
                // optString returns an empty string for a missing key, so entries lacking the key
                // all match one another.
                String packageName = firstParams.a.b.optString("packageName");
                for (n1.b_2 params : (ArrayList<n1.b_2>) paramsList) {
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                            && !packageName.equals(params.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                F0_2 flowParams = new F0_2();
                // flowParams.b is true only when the first entry has a non-empty "packageName"; it
                // later counts as an extra parameter and needs billingClient.k.
                flowParams.b = hasParams && !((n1.b_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.a = null;
                flowParams.d = null;
                // TextUtils.isEmpty(null) is true, so hasOldPurchase is always 0 and
                // hasExternalTransactionId always false, and this exclusivity check cannot throw
                // with these inputs.
                int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // No old purchase token, mode 0 and no original transaction id, so the
                // "prorationMode", "oldSkuPurchaseToken" and "originalExternalTransactionId" keys
                // below are never added for this product.
                C3.A_2 updateParams = new C3.A_2();
                updateParams.b = null;
                updateParams.a = 0;
                updateParams.c = null;
                flowParams.f = updateParams;
                // flowParams.e starts empty, which makes oldPurchases empty below, so the bundle
                // is always built from the per-product lists; flowParams.g holds the validated
                // entries in the order they were checked.
                flowParams.e = new ArrayList<>();
                flowParams.c = false;
                flowParams.g = E3.e_2.o(paramsList);
                n1.c_2 result;
                // The labelled blocks stand in for early returns: break launch ends with result
                // already set, break readyCheck records errorEvent, and break unsupported records
                // errorCode, so each failure path records exactly one event.
                launch: {
                    // When billingClient.d or its o field is null nothing is launched: result
                    // becomes n1.m_2.q and event 12 is recorded, but unlike every other failure
                    // the result is not passed to billingClient.c.
                    if (billingClient.d != null && (n1.f_2) billingClient.d.o != null) {
                        E3.F0_2 errorEvent;
                        readyCheck: {
                            // When billingClient.a() returns false the flow stops with n1.m_2.j
                            // and event 2 before any bundle is built.
                            if (!billingClient.a()) {
                                result = n1.m_2.j;
                                errorEvent = n1.k.a(2, 2, result);
                            } else {
                                ArrayList oldPurchases = new ArrayList<>();
                                oldPurchases.addAll((ArrayList) flowParams.e);
                                E3.e_2 productParamsList = (E3.e_2) flowParams.g;
                                Iterator oldPurchaseIterator = oldPurchases.iterator();
                                // The first old purchase is only handed to
                                // billing.OldPurchases.ignore; with the empty list it receives
                                // null.
                                billing.OldPurchases.ignore(oldPurchaseIterator.hasNext() ? oldPurchaseIterator.next() : null);
                                Iterator productParamsIterator = productParamsList.iterator();
                                // The first entry is non-null here because the validation above
                                // rejected an empty list and any null entry; productId and
                                // productType come from it and are sent with the request.
                                n1.b_2 firstProductParams = (n1.b_2) (productParamsIterator.hasNext() ? productParamsIterator.next() : null);
                                n1.e_2 firstProduct = firstProductParams.a;
                                String productId = firstProduct.c;
                                String productType = firstProduct.d;
                                // A "subs" product needs billingClient.i; without it the flow
                                // drops to the unsupported-subscriptions branch with event 9.
                                if (!productType.equals("subs") || billingClient.i) {
                                    C3.A_2 subscriptionUpdate;
                                    int errorCode;
                                    // Any extra parameter (account id, profile id, original
                                    // transaction id, non-zero mode, flag b or flag c) requires
                                    // billingClient.k, otherwise code 18. Because flag b is set
                                    // whenever the product has a package name, such a product
                                    // fails here on a client without k.
                                    if (((String) flowParams.a != null || (String) flowParams.d != null
                                            || (String) (subscriptionUpdate = (C3.A_2) flowParams.f).c != null
                                            || subscriptionUpdate.a != 0 || flowParams.b || flowParams.c)
                                            && !billingClient.k) {
                                        E3.p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        result = n1.m_2.f;
                                        errorCode = 18;
                                    } else {
                                        unsupported: {
                                            int rejectCode;
                                            // More than one old purchase needs billingClient.o,
                                            // otherwise code 19; with the empty list this never
                                            // triggers.
                                            if (oldPurchases.size() > 1 && !billingClient.o) {
                                                E3.p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                                result = n1.m_2.m;
                                                rejectCode = 19;
                                            } else {
                                                // A non-empty product list needs billingClient.p;
                                                // without it the flow skips to the "doesn't support
                                                // purchases with ProductDetails" error with code 20.
                                                if (productParamsList.isEmpty() || billingClient.p) {
                                                    Future future;
                                                    int responseErrorCode;
                                                    // billingClient.k selects the full request, a bundle
                                                    // sent through n1.i_2 with fallback event code 78,
                                                    // or the minimal C3.j_2 request carrying only id and
                                                    // type with fallback code 80.
                                                    if (billingClient.k) {
                                                        boolean pendingPurchasesEnabled = billingClient.l;
                                                        billingClient.t.getClass();
                                                        billingClient.t.getClass();
                                                        boolean alternativeBillingEnabled = billingClient.u;
                                                        String libraryVersion = billingClient.b;
                                                        // Each optional key is added only when its value is
                                                        // present, so a value of zero, false or empty leaves
                                                        // the key out rather than sending a default.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                        int prorationMode = ((C3.A_2) flowParams.f).a;
                                                        if (prorationMode != 0) {
                                                            bundle.putInt("prorationMode", prorationMode);
                                                        }
                                                        if (!TextUtils.isEmpty((String) flowParams.a)) {
                                                            bundle.putString("accountId", (String) flowParams.a);
                                                        }
                                                        if (!TextUtils.isEmpty((String) flowParams.d)) {
                                                            bundle.putString("obfuscatedProfileId", (String) flowParams.d);
                                                        }
                                                        if (flowParams.c) {
                                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                        }
                                                        // These checks test a literal null, so
                                                        // "skusToReplace", "oldSkuPurchaseId",
                                                        // "paymentsPurchaseParams" and, further down,
                                                        // "accountName" are never added.
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                        }
                                                        if (!TextUtils.isEmpty((String) ((C3.A_2) flowParams.f).b)) {
                                                            bundle.putString("oldSkuPurchaseToken", (String) ((C3.A_2) flowParams.f).b);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty((String) ((C3.A_2) flowParams.f).c)) {
                                                            bundle.putString("originalExternalTransactionId", (String) ((C3.A_2) flowParams.f).c);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("paymentsPurchaseParams", null);
                                                        }
                                                        if (pendingPurchasesEnabled) {
                                                            bundle.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        if (alternativeBillingEnabled) {
                                                            bundle.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        // oldPurchases is always empty at this point, so the
                                                        // else branch is the one that runs.
                                                        if (!oldPurchases.isEmpty()) {
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            new ArrayList<>();
                                                            Iterator purchaseIterator = oldPurchases.iterator();
                                                            if (purchaseIterator.hasNext()) {
                                                                billing.OldPurchases.ignore(purchaseIterator.next());
                                                                throw null;
                                                            }
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (oldPurchases.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(oldPurchases.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(oldPurchases.size() - 1);
                                                                int size = oldPurchases.size();
                                                                if (1 < size) {
                                                                    billing.OldPurchases.ignore(oldPurchases.get(1));
                                                                    throw null;
                                                                }
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        } else {
                                                            // For each entry the offer token is always appended,
                                                            // even when null, while the f and g values are added
                                                            // only when non-empty; entries after the first also
                                                            // feed the additional lists. With three products,
                                                            // additionalSkus holds the c values of entries 1 and
                                                            // 2, and with one product both additional lists stay
                                                            // empty and are left out.
                                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerTokens = new ArrayList<>();
                                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                                            for (int i = 0; i < productParamsList.size(); i++) {
                                                                n1.b_2 productParams = (n1.b_2) productParamsList.get(i);
                                                                n1.e_2 details = productParams.a;
                                                                if (!details.f.isEmpty()) {
                                                                    skuDetailsTokens.add(details.f);
                                                                }
                                                                offerTokens.add(productParams.b);
                                                                if (!TextUtils.isEmpty(details.g)) {
                                                                    serializedDocIds.add(details.g);
                                                                }
                                                                if (i > 0) {
                                                                    additionalSkus.add(((n1.b_2) productParamsList.get(i)).a.c);
                                                                    additionalSkuTypes.add(((n1.b_2) productParamsList.get(i)).a.d);
                                                                }
                                                            }
                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (!serializedDocIds.isEmpty()) {
                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                            }
                                                            if (!additionalSkus.isEmpty()) {
                                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        }
                                                        // The else branch always adds
                                                        // "SKU_OFFER_ID_TOKEN_LIST", so on this path
                                                        // billingClient.m is required, otherwise code 21.
                                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                                            result = n1.m_2.n;
                                                            errorCode = 21;
                                                            break unsupported;
                                                        }
                                                        boolean hasPackageName;
                                                        // hasPackageName records whether "skuPackageName"
                                                        // was sent, which then decides whether request
                                                        // version 15 is allowed.
                                                        if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                                            bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                                            hasPackageName = true;
                                                        } else {
                                                            hasPackageName = false;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountName", null);
                                                        }
                                                        // If the activity was started with a "PROXY_PACKAGE"
                                                        // extra, that package and its version name are
                                                        // forwarded; a package that is not installed sends
                                                        // "package not found" instead of failing the launch.
                                                        Intent intent = purchaseActivity.getIntent();
                                                        if (intent == null) {
                                                            E3.p_2.e("BillingClient", "Activity's intent is null.");
                                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                            bundle.putString("proxyPackage", proxyPackage);
                                                            try {
                                                                bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                bundle.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                        // The version is picked in order: 17 when p is set
                                                        // and there are products, else 15 when n is set and
                                                        // a package name was sent, else 9 when l is set,
                                                        // else 6. For example, p false, n true and a package
                                                        // name give 15.
                                                        int apiVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                                                                : billingClient.n && hasPackageName ? 15 : billingClient.l ? 9 : 6;
                                                        // The request runs through billingClient.f on
                                                        // billingClient.c; a null future is treated as a
                                                        // failure with n1.m_2.j and event 25.
                                                        future = billingClient.f(new n1.i_2(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, billingClient.c);
                                                        responseErrorCode = 78;
                                                    } else {
                                                        future = billingClient.f(new C3.j_2(billingClient, productId, productType, 6), 5000L, null, billingClient.c);
                                                        responseErrorCode = 80;
                                                    }
                                                    try {
                                                        if (future == null) {
                                                            result = n1.m_2.j;
                                                            billingClient.g(n1.k.a(25, 2, result));
                                                            billingClient.c(result);
                                                            break launch;
                                                        }
                                                        // The wait is capped at 5000 ms; a timeout or
                                                        // cancellation ends with n1.m_2.k and code 4, and
                                                        // any other exception with n1.m_2.j and code 5.
                                                        Bundle responseBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = E3.p_2.a("BillingClient", responseBundle);
                                                        String debugMessage = E3.p_2.c("BillingClient", responseBundle);
                                                        // A non-zero response code becomes an error result
                                                        // built from the response's debug message; the event
                                                        // code switches to 23 whenever a response bundle
                                                        // exists and keeps 78 or 80 only when it is null.
                                                        if (responseCode != 0) {
                                                            E3.p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                            n1.c_2 errorResult = n1.m_2.a(debugMessage, responseCode);
                                                            if (responseBundle != null) {
                                                                responseErrorCode = 23;
                                                            }
                                                            billingClient.g(n1.k.a(responseErrorCode, 2, errorResult));
                                                            billingClient.c(errorResult);
                                                            result = errorResult;
                                                            break launch;
                                                        }
                                                        // On code 0 the returned PendingIntent is wrapped
                                                        // for ProxyBillingActivity and started from the
                                                        // purchase activity; result is then n1.m_2.i.
                                                        Intent buyIntent = new Intent(purchaseActivity, ProxyBillingActivity.class);
                                                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                                                        purchaseActivity.startActivity(buyIntent);
                                                    } catch (TimeoutException | CancellationException e) {
                                                        E3.p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                        result = n1.m_2.k;
                                                        errorCode = 4;
                                                        break unsupported;
                                                    } catch (Exception e) {
                                                        E3.p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                        result = n1.m_2.j;
                                                        errorCode = 5;
                                                        break unsupported;
                                                    }
                                                    result = n1.m_2.i;
                                                    break launch;
                                                }
                                                E3.p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                result = n1.m_2.o;
                                                rejectCode = 20;
                                            }
                                            errorEvent = n1.k.a(rejectCode, 2, result);
                                            break readyCheck;
                                        }
                                    }
                                    billingClient.g(n1.k.a(errorCode, 2, result));
                                    billingClient.c(result);
                                    break launch;
                                }
                                E3.p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                result = n1.m_2.l;
                                errorEvent = n1.k.a(9, 2, result);
                            }
                        }
                        billingClient.g(errorEvent);
                        billingClient.c(result);
                    } else {
                        result = n1.m_2.q;
                        billingClient.g(n1.k.a(12, 2, result));
                    }
                }
                result.getClass();
            }
        }
    }
}

/*
 * Drives a one-product purchase screen around the object held in billingClient. onCreate draws the
 * themed background and avatar, then creates the client with this activity as its f_2 callback. It
 * then starts the client's connection and asks it for owned purchases of type "inapp".
 * queryProductDetails builds a request for "verifysimulator.remove.ads" and hands the answer to a
 * PurchaseFlowLauncher. A takes a result code and a purchase list, acknowledges purchases that
 * lack it and writes the "removemy_ads" flag through billingPreferences, which onBackPressed also
 * consults.
 */
package verifyaccount.simulator.moonlight.Activity;

import C3.j_2;

import E3.F0_2;
import E3.e_2;
import E3.p_2;

import T2.f0_2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.makeramen.roundedimageview.RoundedImageView;

import h2.g_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import n1.a_2;
import n1.c_2;
import n1.f_2;
import n1.k;
import n1.m_2;
import n1.o_2;

import util.IntentFactory;

import app.listeners.PurchaseClickListener;
import app.listeners.PurchaseFlowLauncher;

import app.net.hy;
import app.net.PremiumChecker;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class PurchaseActivity extends AppCompatActivity implements f_2
{
    public static final int ZERO = 0;
    public AppCompatButton purchaseButton;
    public RoundedImageView avatarImage;
    public ImageView backgroundImage;
    public PremiumChecker billingPreferences;
    public a_2 billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState)

    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,   WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558446);
        
        ImageView backButton = (ImageView) findViewById(R.id.button_back);
        // The back button uses PurchaseClickListener code 0, and the claim button gets code 1
        // further down.
        PurchaseClickListener backHandler = new PurchaseClickListener(this, 0);
        backButton.setOnClickListener(backHandler);
        
        avatarImage = (RoundedImageView) findViewById(R.id.imageReference);
        backgroundImage = (ImageView) findViewById(R.id.iv_profile_bg);
        
        SharedPreferences prefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        String currentThemeName = prefs.getString("savedThemeId", "Theme81");
        final AppTheme savedTheme = AppTheme.fromName(currentThemeName);


        // Background image: themed drawable loaded with a 300 ms transition
        RequestManager requestManager = Glide.with(getApplicationContext());
        int iconResId = savedTheme.iconResId;
        // DiskCacheStrategy.NONE keeps Glide from writing this drawable to its disk cache, so each
        // load decodes the resource again. The cross-fade below lasts 300 ms.
        RequestBuilder<Drawable> backgroundRequest = requestManager.load(iconResId).diskCacheStrategy(DiskCacheStrategy.NONE);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        transitionOptions.crossFade(new DrawableCrossFadeFactory.Builder(300).build());
        backgroundRequest.transition(transitionOptions).into(backgroundImage);

        // Avatar: themed drawable, then fades in and slides up
        RequestBuilder<Drawable> avatarRequest = Glide.with(getApplicationContext()).load(iconResId);
        IntentFactory.resize(20, 40, avatarRequest)
                .into(avatarImage);
        // The avatar waits 250 ms, then reaches full opacity over 500 ms while rising 25 pixels.
        // setListener(null) drops any listener left on this view's reused ViewPropertyAnimator.
        avatarImage.setAlpha(0f);
        avatarImage.animate()
                .setDuration(500L)
                .alpha(1.0f)
                .setStartDelay(250L)
                .translationY(-25.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(null);




        this.billingPreferences = new PremiumChecker(this, 21);
        
        final Z2.i_2 manager = new Z2.i_2();
        // The client receives the i_2 instance and this activity twice, once typed as the f_2
        // whose A method is defined below.
        this.billingClient = new a_2(manager, this, this);
        
        a0.a_2 startHolder = new a0.a_2(26);

        // Connects the billing client to the Play Store billing service
        a_2 client = this.billingClient;
        // failureReason keeps 40 only when the resolved service's package is not
        // "com.android.vending" or it has no name. It becomes 41 when nothing resolves, 1 when the
        // first match has no ServiceInfo, and 39 when bindService returns false.
        int failureReason = 40;
        // On the starting path, break connect after a successful bind is what skips the state
        // reset and the failure report below.
        connect:
        {
            if (client.a())
            {
                p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.h(k.b(6));
                c_2 okResult = m_2.a;
            }
            else
            {
                F0_2 failure;
                // The int field client.a acts as a connection state. A value of 1 yields failure
                // code 37 and 3 yields 38, and only other values begin a new connection.
                if (client.a == 1)
                {
                    p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    failure = k.a(37, 6, m_2.d);
                }
                else if (client.a != 3)
                {
                    // Setting the state to 1 before binding makes a second call during the attempt
                    // take the code 37 branch instead of binding again.
                    client.a = 1;
                    p_2.d("BillingClient", "Starting in-app billing setup.");
                    client.h = new h2.b_2(client, startHolder);
                    Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    serviceIntent.setPackage("com.android.vending");
                    List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                    if (services != null && !services.isEmpty())
                    {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null)
                        {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && serviceName != null)
                            {
                                ComponentName component = new ComponentName(packageName, serviceName);
                                Intent bindIntent = new Intent(serviceIntent);
                                bindIntent.setComponent(component);
                                // The bind intent copies the query intent, which setPackage
                                // limited to "com.android.vending", and names only the first
                                // resolved component. Flag 1 passed to bindService is
                                // Context.BIND_AUTO_CREATE.
                                bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                if (client.e.bindService(bindIntent, client.h, 1))
                                {
                                    p_2.d("BillingClient", "Service was bonded successfully.");
                                    break connect;
                                }
                                p_2.e("BillingClient", "Connection to Billing service is blocked.");
                                failureReason = 39;
                            }
                            else
                            {
                                p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                        else
                        {
                            failureReason = 1;
                        }
                    }
                    else
                    {
                        failureReason = 41;
                    }
                    // Each failed start returns the state to 0, so a later call can try again.
                    // Every failure kind then reaches client.g.
                    client.a = 0;
                    p_2.d("BillingClient", "Billing service unavailable on device.");
                    failure = k.a(failureReason, 6, m_2.c);
                }
                else
                {
                    p_2.e("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    failure = k.a(38, 6, m_2.j);
                }
                client.g(failure);
            }
        }


        // Queries the purchases the user already owns
        a_2 customClient = this.billingClient;
        g_2 queryHolder = new g_2(this, 17);
        
        // Each refusal below reports through client.g with code 2, 50 or 25 and passes E3.h.q to
        // queryHolder.r, so queryHolder is called on every failure path too.
        if (!customClient.a()) 
        {
            F0_2 serviceError = k.a(2, 9, m_2.j);
            customClient.g(serviceError);
            E3.c_2 emptyList = e_2.n;
            queryHolder.r(E3.h.q);
        
        } 
        else if (TextUtils.isEmpty("inapp")) 
        {
            p_2.e("BillingClient", "Please provide a valid product type.");
            F0_2 result = k.a(50, 9, m_2.e);
            customClient.g(result);
            E3.c_2 emptyList = e_2.n;
            queryHolder.r(E3.h.q);
          
        } 
        else if (customClient.f(new j_2(customClient, "inapp", queryHolder), 30000L, new hy(customClient, 28, queryHolder), customClient.b()) == null) 
        {
            F0_2 result = k.a(25, 9, customClient.d());
            customClient.g(result);
            E3.c_2 emptyList = e_2.n;
            queryHolder.r(E3.h.q);
        }
    
        this.purchaseButton = (AppCompatButton) findViewById(R.id.claim_now_button);
        purchaseButton.setOnClickListener(new PurchaseClickListener(this, 1));
        purchaseButton.setOnTouchListener(new touch.NoOpTouchListener(7));
    }

    public final void queryProductDetails()
    {

        a_2 customClient = this.billingClient;
        i1.c_2 listenerWrapper = new i1.c_2(27);

        Object[] productArray = new Object[1];
        n1.g_2 productBuilder = new n1.g_2();
        productBuilder.m = "verifysimulator.remove.ads";
        productBuilder.n = "inapp";
        productArray[0] = new n1.h(productBuilder);
        p4.f_2 products = p4.e_2.m(productArray);


        // The list must be non-null and non-empty, or an IllegalArgumentException is thrown before
        // any client call.
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

       
        // Products whose b equals "play_pass_subs" are left out, and the remaining b values must
        // all match. For example, b values "inapp" and "inapp" leave one set entry and pass, while
        // "inapp" and "subs" leave two and throw.
        HashSet productIdsSet = new HashSet();
        p4.b_2 productsIterator = products.listIterator(0);
        while (productsIterator.hasNext()) {
            n1.h product = (n1.h) productsIterator.next();
            
            if ("play_pass_subs".equals(product.b)) {
              
            } else {
                productIdsSet.add(product.b);
            }
        }
       

        if (productIdsSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }

        listenerWrapper.n = e_2.o(products);
        g_2 productParams = new g_2(listenerWrapper);

        final PurchaseFlowLauncher handler = new PurchaseFlowLauncher(this);

        List result;

        // On each failure below, handler.b gets a new empty ArrayList, so the launcher still
        // receives a list. The codes are 2 when client.a() is false, 20 when client.p is false,
        // and 25 when f returns null.
        if (!customClient.a()) {
            F0_2 service = k.a(2, 7, m_2.j);
            customClient.g(service);

            result = new ArrayList();
            handler.b(result);
        }
        else if (!customClient.p) {
            p_2.e("BillingClient", "Querying product details is not supported.");
            F0_2 service = k.a(20, 7, m_2.o);
            customClient.g(service);

            result = new ArrayList();
            handler.b(result);
        }
        else if (customClient.f(new j_2(customClient, productParams, handler, 4), 30000L, new hy(customClient, 29, handler), customClient.b()) == null) {
            F0_2 service = k.a(25, 7, customClient.d());
            customClient.g(service);

            result = new ArrayList();
            handler.b(result);
        }


    }




    /**
     * Acts on billingResult.b. With 0 and a non-null list it walks every purchase, and with 7 it
     * writes the "removemy_ads" flag. Any other code, or 0 with a null list, changes nothing.
     */
    public final void A(c_2 billingResult, List purchases)
    {
        if (billingResult.b == 0 && purchases != null)
        {
            Iterator<Purchase> iterator = ((List<Purchase>) purchases).iterator();
            while (iterator.hasNext()) 
            {

                Purchase purchase = iterator.next();
                // optInt defaults to 1, so a purchase without "purchaseState" is processed. Only
                // state 4 is skipped.
                if (purchase.c.optInt("purchaseState", 1) == 4)
                {
                    continue;
                }
                
               
                    PurchaseFlowLauncher listener = new PurchaseFlowLauncher(this);
                    // optBoolean defaults to true, so a purchase without "acknowledged" counts as
                    // acknowledged and goes straight to the product check.
                    if (!purchase.c.optBoolean("acknowledged", true)) 
                    {
                        a_2 client = this.billingClient;
                        // The token comes from "token", else from "purchaseToken". When both are
                        // missing, optString yields an empty string, which the isEmpty branch
                        // below reports with code 26.
                        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                        if (purchaseToken == null) 
                        {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        
                        f0_2 builder = new f0_2(3);
                        builder.n = purchaseToken;

                        c_2 billingResult2;
                        // Each failure branch sets billingResult2 and reports code 2, 26, 27 or
                        // 25, and listener.a then receives it. When f returns non-null, the loop
                        // moves on without calling listener.a here.
                        if (!client.a()) 
                        {
                            billingResult2 = m_2.j;
                            client.g(k.a(2, 3, billingResult2));

                        } 
                        else if (TextUtils.isEmpty(builder.n)) 
                        {
                            p_2.e("BillingClient", "Please provide a valid purchase token.");
                          
                            billingResult2 = m_2.g;
                            client.g(k.a(26, 3, billingResult2));

                        }
                        else if (!client.l) {
                            billingResult2 = m_2.b;
                            client.g(k.a(27, 3, billingResult2));

                        }
                        else if (client.f(new j_2(client, builder, listener, 7), 30000L, new o_2(client, 1, listener), client.b()) == null) {
                            billingResult2 = client.d();
                            client.g(k.a(25, 3, billingResult2));
                        }
                        else {
                            continue;
                        }
                        listener.a(billingResult2);
                        
                        // An unacknowledged purchase stops here, so the "removemy_ads" write below
                        // does not run for it in this pass.
                        continue;
                    }
                    
                    // Only a purchase whose a() contains the product id writes the flag. commit
                    // returns after the write finishes, unlike apply.
                    if (purchase.a().contains("verifysimulator.remove.ads"))
                    {
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.billingPreferences.editor;
                        editor.putBoolean("removemy_ads", false);
                        editor.commit();
                    }

               
            }
        }
        else if (billingResult.b != 1 && billingResult.b == 7)
        {

            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.billingPreferences.editor;
            editor.putBoolean("removemy_ads", false);
            editor.commit();
        }
    }

    @Override
    public final void onBackPressed() 
    {

        super.onBackPressed();
        // When billingPreferences.n() is false, GetStartedActivity opens with CLEAR_TOP and
        // SINGLE_TOP. An instance already in the task is reused and the activities above it are
        // removed. finish runs on both paths.
        if (!this.billingPreferences.n()) 
        {
            Intent getStartedIntent = new Intent(getApplicationContext(), GetStartedActivity.class);
            getStartedIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(getStartedIntent);
        }
        finish();
    }
}

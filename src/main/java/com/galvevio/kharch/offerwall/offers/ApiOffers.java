/*
 * Shows offers from an outside JSON API. The API URL, the array key and every field name arrive as
 * intent extras, so one screen can serve any feed. onCreate reads key_icon_url to decide whether
 * all offers share one icon URL or each offer's icon is read from a nested array, then calls
 * calloffers. calloffers fetches the feed with Retrofit, walks the named array, writes the user's
 * customer ID into each offer link and builds one ApiModel per element for ApiAdapter. The icon
 * fields set in onCreate are read in the response callback, so their parsing finishes before the
 * request starts.
 */
package com.galvevio.kharch.offerwall.offers;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.galvevio.kharch.App;
import com.galvevio.kharch.Responsemodel.ApiModel;
import com.galvevio.kharch.adapters.ApiAdapter;
import com.galvevio.kharch.databinding.ActivityApiOffersBinding;
import com.galvevio.kharch.restApi.ApiClient;
import com.galvevio.kharch.restApi.ApiInterface;
import com.galvevio.kharch.utils.Pref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiOffers extends AppCompatActivity {
    ActivityApiOffersBinding binding;
    List<ApiModel> modelList;
    Activity activity;
    /**
     * True when key_icon_url names a nested path; the response loop then computes the icon per
     * offer instead of reusing url.
     */
    boolean multiple = false;
    Pref session;
    Bundle datas;
    /**
     * Icon URL given to each ApiModel. It stays fixed when key_icon_url has no comma; otherwise it
     * is overwritten for every offer.
     */
    String url = "";
    /**
     * icon starts as the raw key_icon_url value and is cut down piece by piece while the path is
     * parsed.
     */
    String icon, iconArrayKey, iconKey, gaid = "";
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApiOffersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;


        session = new Pref(activity);
        datas = getIntent().getExtras();


        // The advertising ID lookup blocks, so it runs on a background thread; if it throws, the
        // exception is dropped and gaid keeps "".
        AsyncTask.execute(() -> {
            try {
                gaid = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();

            } catch (Exception e) {

            }
        });

        System.out.println("gaid====+" + gaid);


        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        modelList = new ArrayList<>();

        icon = datas.getString("key_icon_url");

        // A comma means "arrayKey,index,field". For example, "images,0,url" gives iconArrayKey
        // "images", index 0 and iconKey "url", and each offer's icon is obj.images[0].url.
        // Without a comma, the value is one icon URL shared by every offer.
        if (icon.contains(",")) {

            multiple = true;

            iconArrayKey = icon.substring(0, icon.indexOf(","));
            String iconRest = icon.substring(icon.indexOf(",") + 1);

            if (!iconRest.isEmpty()) {

                // replace removes every "images," occurrence, so with the example icon becomes
                // "0,url" and the index comes first.
                icon = icon.replace(iconArrayKey + ",", "");

                index = Integer.parseInt(icon.substring(0, icon.indexOf(",")));

                // Removing "0," leaves only the field name, "url", in icon.
                icon = icon.replace(index + ",", "");

                // If nothing follows the index, iconKey stays null.
                if (!icon.isEmpty()) {
                    iconKey = icon;
                }
            }

        } else {
            url = datas.getString("key_icon_url");
        }


        calloffers();
    }

    /**
     * Requests the URL from the offer_api_url extra; the body is read as raw text so the JSON can
     * be walked with keys known only at run time.
     */
    private void calloffers() {
        Call<ResponseBody> call =
                ApiClient.restAdapter(activity)
                        .create(ApiInterface.class)
                        .getApi(datas.getString("offer_api_url"));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                System.out.println("responseOFAPI=>" + response.body());
                // A non-2xx status goes through onFailure, so the loader is hidden and the status
                // message is shown as a toast.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                JSONObject root;
                try {
                    root = new JSONObject(response.body().string());

                    // A missing key throws JSONException and the catch below ends the loop; offers
                    // added before that stay in the list.
                    JSONArray offers = root.getJSONArray(datas.getString("json_array"));

                    for (int i = 0; i < offers.length(); i++) {
                        JSONObject obj = offers.getJSONObject(i);

                        if (multiple) {
                            JSONArray iconArray = obj.getJSONArray(iconArrayKey);
                            // Runs for each element: for example obj.images[0].url when the path
                            // is "images,0,url".
                            url = iconArray.getJSONObject(index).getString(iconKey);
                        }

                        String link = obj.getString(datas.getString("key_offer_link"));


                        try {


                            // Only the part before the first "=" of the userid extra is kept as
                            // the parameter name, and the customer ID becomes its value.
                            String[] userIdParts =
                                    datas.getString("userid").split("=", 2);
                            String rep;
                            // Example: if userid is "s1=X" and the link ends "?s1=X", the whole
                            // "s1=X" becomes "s1=42". If the link holds only "?s1=", that becomes
                            // "?s1=42".
                            if (link.contains(datas.getString("userid"))) {

                                rep = datas.getString("userid");
                            } else {

                                rep = userIdParts[0] + "=";
                            }
                            String replacement = userIdParts[0] + "=" + App.User.getCustId();
                            // Any exception here, such as from a missing userid extra, is dropped,
                            // and the link keeps its value from the feed.
                            link = link.replace(rep, replacement);

                        } catch (Exception ignored) {

                        }


                        // Each field is read under the name the matching extra gives; a missing
                        // field throws and ends the loop at this element.
                        ApiModel apiModel = new ApiModel(
                                obj.getString(datas.getString("key_campid")),
                                obj.getString(datas.getString("key_title")),
                                obj.getString(datas.getString("key_description")),
                                url,
                                obj.getString(datas.getString("key_amount")),
                                link
                        );
                        modelList.add(apiModel);
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.loader.setVisibility(View.GONE);

                        // A new adapter is set on every pass with the growing list, so the adapter
                        // from the last pass holds every parsed offer.
                        binding.rv.setAdapter(new ApiAdapter(activity, modelList));
                    }

                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                System.out.println("responseOFAPI=>" + t.getMessage());
                // The loader is hidden here too, so a failed request does not leave it spinning.
                binding.loader.setVisibility(View.GONE);
                Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Any menu item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();
        return true;
    }

    /**
     * Returns str from the first match of word onward, keeping word itself: removeWord("a?b=1",
     * "b=") gives "b=1". If word is absent, indexOf returns -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String removeWord(String str, String word) {

        return str.substring(str.indexOf(word));
    }
}

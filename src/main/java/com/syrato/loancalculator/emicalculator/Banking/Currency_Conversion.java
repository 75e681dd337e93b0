/*
 * Converts an amount between two currencies. The currencies are chosen from spinners filled from a
 * bundled JSON asset, and the live rate is fetched over HTTP. onCreate loads the asset into
 * arrayList through Showdata, sets default spinner positions and wires the buttons, and the
 * spinner listeners keep From and TO in step with the selections. The calculate button checks that
 * the two codes differ, that the amount is not empty and that a network is up. It then calls
 * updateBaseValue, whose Volley GET callback fills the result card. The request queue is created
 * on the first conversion and stopped in onDestroy.
 */
package com.syrato.loancalculator.emicalculator.Banking;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.syrato.loancalculator.emicalculator.R;
import com.syrato.loancalculator.emicalculator.ads.TopOnAdsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Currency_Conversion extends AppCompatActivity {

    EditText currencyToBeConverted, Amount;
    ImageView Calculate, reset;
    TextView date, result;
    Spinner convertToDropdown, convertFromDropdown;
    CardView fullinfo;
    TextView conversionRate;
    /**
     * From and TO hold the code of each spinner's selection and go straight into the request
     * URL.
     */
    String conversionvalue, From, TO;
    /**
     * A single adapter instance backs both spinners, so both list the same entries in the same
     * order.
     */
    curencyAdapter curencyAdapter;
    ArrayList<MyCurrencyModel> arrayList = new ArrayList<>();
    ProgressBar progressBar;
    boolean isCalculated = false;
    /**
     * Null until the first conversion reaches updateBaseValue.
     */
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_conversion);

        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_currency);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        Amount = findViewById(R.id.currency_to_be_converted);
        convertToDropdown = findViewById(R.id.to);
        convertFromDropdown = findViewById(R.id.from);
        Calculate = findViewById(R.id.btn_calculate);
        reset = findViewById(R.id.btn_reset);
        conversionRate = findViewById(R.id.conversion_rate);
        date = findViewById(R.id.date);
        result = findViewById(R.id.result);
        progressBar = findViewById(R.id.progress);
        fullinfo = findViewById(R.id.fullinfo);

        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCreate always sets From and TO before this listener can run, so equals is
                // called on a non-null code. A pair of identical codes stops here and sends no
                // request.
                if (From.equals(TO)) {
                    Toast.makeText(Currency_Conversion.this, "Currency same Not allow", Toast.LENGTH_SHORT).show();
                } else {

                    // Only emptiness is checked here; the numeric parse happens in
                    // updateBaseValue.
                    if (Objects.requireNonNull(Amount.getText()).toString().isEmpty()) {
                        Amount.setError("Enter value");
                    } else {
                        Log.e("TAG", "onClick: Convert value");
                        // The progress bar is shown before the connectivity check and hidden again
                        // on each outcome: right below when offline, and in both response
                        // callbacks otherwise.
                        progressBar.setVisibility(View.VISIBLE);
                        if (isNetworkAvailable()) {
                            updateBaseValue();
                        } else {
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(Currency_Conversion.this, "No internet connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
        // Reset hides the result card and clears the amount, but both currency selections and the
        // text of the result views stay as they were.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullinfo.setVisibility(View.GONE);
                Amount.setText("");
            }
        });
        // Showdata must run before the default selections below, because they index arrayList and
        // need the adapter already attached.
        Showdata();

        // Positions 48 and 1 are indexes into the asset's order, so the asset needs at least 49
        // entries or get throws IndexOutOfBoundsException. From and TO are assigned by hand
        // because these calls happen before the listeners are attached.
        convertFromDropdown.setSelection(48);
        From = arrayList.get(48).getCode();
        convertToDropdown.setSelection(1);
        TO = arrayList.get(1).getCode();


        convertFromDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getItemAtPosition returns the MyCurrencyModel from the shared list, so the code
                // always tracks the row that was picked.
                MyCurrencyModel data = (MyCurrencyModel) adapterView.getItemAtPosition(i);
                From = data.getCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        convertToDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MyCurrencyModel data = (MyCurrencyModel) adapterView.getItemAtPosition(i);
                TO = data.getCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Returns
     * null if opening or reading throws.
     */
    private String LoadJsonFromAssets() {

        String json = null;
        try {
            InputStream is = getAssets().open("Countrydata.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            //set the data in variable

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * True only when an active network exists and reports connected. It says nothing about whether
     * the rate server can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null otherwise check if we are connected
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Parses the asset's top-level "country" array into MyCurrencyModel entries, each of which
     * needs image, code, name and rate keys. Any exception, including a null asset or a missing
     * key, is caught and logged, and entries added before it stay in the list. The adapter is
     * attached either way.
     */
    private void Showdata() {
        try {

            JSONObject obj = new JSONObject(Objects.requireNonNull(LoadJsonFromAssets()));
            JSONArray ar = obj.getJSONArray("country");
            for (int i = 0; i < (ar.length()); i++) {
                JSONObject obj1 = ar.getJSONObject(i);
                Log.d("TAG", "onCreateView: ");
                // getLong drops any fractional part of "rate".
                arrayList.add(new MyCurrencyModel(obj1.getString("image"), obj1.getString("code"), obj1.getString("name"), obj1.getLong("rate")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        curencyAdapter = new curencyAdapter(this, arrayList);
        convertFromDropdown.setAdapter(curencyAdapter);
        convertToDropdown.setAdapter(curencyAdapter);

    }

    /**
     * Amount must be non-empty, and a non-numeric value throws here. The first call builds the
     * request queue, which later calls reuse and onDestroy stops.
     */
    public void updateBaseValue() {
        // Parsed before the request is queued, so the response text uses the value at click time
        // even if the field is edited while the request is pending.
        Double value = Double.valueOf(Amount.getText().toString());


        if (queue == null) queue = Volley.newRequestQueue(Currency_Conversion.this);
        // From and TO are concatenated into the query as they are, without encoding.
        String url = "https://api.exchangerate.host/convert?from=" + From + "&to=" + TO;
        Log.e("TAG", "updateBaseValue: " + url);
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        // The progress bar is hidden and the card shown before parsing, so on a
                        // JSON error the catch below has to hide the card again.
                        progressBar.setVisibility(View.INVISIBLE);
                        fullinfo.setVisibility(View.VISIBLE);
                        JSONObject obj = new JSONObject(response);
                        Log.d("TAG", "onResponse: " + obj);
                        // The rate comes from the response's info object; a missing info or rate
                        // key lands in the catch.
                        JSONObject info = obj.getJSONObject("info");
                        Log.e("TAG", "onResponse: info" + info);
                        // The rate is used as given, whole number or not; only the result is
                        // rounded to 2 places, so 10 × 83.127 gives 831.27.
                        Double rate = info.getDouble("rate");

                        conversionvalue = "" + round((rate * value), 2);
                        // The date shown is the device's current date in its default locale
                        // format, not a date taken from the response.
                        DateFormat dateFormat = DateFormat.getDateInstance();

                        String date1 = dateFormat.format(new Date());

                        date.setText(date1);
                        conversionRate.setText("1 " + From + " = " + rate + " " + TO);
                        Log.e("TAG", "onResponse: " + conversionvalue + "}}}}}}}}}}}" + rate + ">>>>>>>>>>>>" + value);
                        result.setText(value + " " + From + " = " + conversionvalue + " " + TO);
                        isCalculated = true;

                    } catch (JSONException e) {
                        e.printStackTrace();
                        fullinfo.setVisibility(View.GONE);
                        Toast.makeText(Currency_Conversion.this, "Rate not available", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    // Network or HTTP errors only hide the progress bar and show a toast; a card
                    // shown by an earlier conversion stays visible.
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(Currency_Conversion.this, "Rate not available", Toast.LENGTH_SHORT).show();
                });

        queue.add(stringRequest);
    }

    /**
     * Rounds half up at the given scale after BigDecimal.valueOf, which starts from the double's
     * shortest decimal string. So round(2.345, 2) gives 2.35 rather than the 2.34 an exact binary
     * conversion would give. Negative places throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @Override
    protected void onDestroy() {
        // The queue exists only if a conversion was attempted; stopping it halts its dispatch
        // threads.
        if (queue != null) queue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

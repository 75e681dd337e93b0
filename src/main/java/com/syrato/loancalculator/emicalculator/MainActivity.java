/*
 * Runs the app's main screen: a drawer holding a two-level menu of calculator and sharing entries,
 * with a Dashboard fragment placed in the content area. onCreate first calls setData to rebuild
 * menuList, then hands that list to the inner MyAdapter, which draws group and child rows. Each
 * child row's click goes to handleClick, which maps the (group, child) index pair either to
 * TopOnAdsHelper.LoadInterstitial, whose onNextAction callback starts the calculator activity, or
 * to share, rate and privacy intents. The position order built in setData and the index checks in
 * handleClick must stay in step. Two helpers measure rows to size an ExpandableListView to its
 * content.
 */
package com.syrato.loancalculator.emicalculator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syrato.loancalculator.emicalculator.Banking.Cash_Calculator;
import com.syrato.loancalculator.emicalculator.Banking.Currency_Conversion;
import com.syrato.loancalculator.emicalculator.Banking.FD_Calculator;
import com.syrato.loancalculator.emicalculator.Banking.PPF_Calculator;
import com.syrato.loancalculator.emicalculator.Banking.RD_Calculator;
import com.syrato.loancalculator.emicalculator.Banking.Simple_Compound;
import com.syrato.loancalculator.emicalculator.EMICalculators.EMI_Calculator;
import com.syrato.loancalculator.emicalculator.EMICalculators.Emi_Advance;
import com.syrato.loancalculator.emicalculator.EMICalculators.Loan_CompareActivity;
import com.syrato.loancalculator.emicalculator.Gst_Vat.GST_CalcActivity;
import com.syrato.loancalculator.emicalculator.Gst_Vat.VAT_Calculaor;
import com.syrato.loancalculator.emicalculator.Loan.Amount_Calculator;
import com.syrato.loancalculator.emicalculator.Loan.Moratorium_Calculator;
import com.syrato.loancalculator.emicalculator.Loan.Rate_Calculator;
import com.syrato.loancalculator.emicalculator.Loan.Tenure_Calculator;
import com.syrato.loancalculator.emicalculator.Matual_Funds_SIP.Advance_SIP;
import com.syrato.loancalculator.emicalculator.Matual_Funds_SIP.Equity_Linked;
import com.syrato.loancalculator.emicalculator.Matual_Funds_SIP.Lumpsum_Calcutor;
import com.syrato.loancalculator.emicalculator.Matual_Funds_SIP.Systematic_Investment;
import com.syrato.loancalculator.emicalculator.Matual_Funds_SIP.Systematic_Withdrawal;
import com.syrato.loancalculator.emicalculator.Modal.MenuChildModal;
import com.syrato.loancalculator.emicalculator.Modal.MenuModal;
import com.syrato.loancalculator.emicalculator.StockCalculator.Delivery;
import com.syrato.loancalculator.emicalculator.StockCalculator.Futures;
import com.syrato.loancalculator.emicalculator.StockCalculator.Intraday;
import com.syrato.loancalculator.emicalculator.StockCalculator.Options;
import com.syrato.loancalculator.emicalculator.ads.TopOnAdsHelper;

import java.util.ArrayList;

/**
 * The index pairs that handleClick tests depend on the order in which setData adds groups and
 * children. A menu entry therefore has to be moved or added in both places together.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Public and assigned in onCreate, so it is null before onCreate runs. Both handleClick and
     * onBackPressed dereference it.
     */
    public DrawerLayout drawerLayout;
    ExpandableListView expandableListView;
    FrameLayout frameLayout;
    /**
     * Starts as an empty list, but setData replaces it with a new list. The adapter must be built
     * from the field after setData returns, or it would keep the empty list.
     */
    ArrayList<MenuModal> menuList = new ArrayList<>();

    /**
     * These two are static, so a single value is shared by every instance and can be read from any
     * class. Each is 0 until some code assigns it.
     */
    public static int decimalPlace;
    public static int numberFormat;
    ImageView menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before any findViewById call below, because those lookups
        // search the layout it inflates.
        setContentView(R.layout.activity_main);
        // Must run before the adapter is constructed on the next lines. setData swaps menuList for
        // a new object, and MyAdapter keeps whatever reference it receives.
        setData();

        expandableListView = findViewById(R.id.ev_menu);
        // The adapter receives this activity as its Context and uses it to get the layout inflater
        // for each row.
        MyAdapter adapter = new MyAdapter(this, menuList);
        expandableListView.setAdapter(adapter);
        drawerLayout = findViewById(R.id.my_drawer_layout);
        frameLayout = findViewById(R.id.framelayout);
        menu = findViewById(R.id.menubar);
        // Places a new Dashboard in the framelayout container each time onCreate runs. replace
        // drops any fragment already held by that container.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout, new Dashboard()).commit();
        // The menubar image is the on-screen control that opens the drawer. Closing is handled by
        // handleClick after a tap and by onBackPressed.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /**
     * An inner (non-static) class, so its child click listener can call the enclosing activity's
     * handleClick directly. Positions passed to the adapter index straight into myList and each
     * group's child list. An out-of-range position therefore throws IndexOutOfBoundsException
     * rather than returning null.
     */
    public class MyAdapter extends BaseExpandableListAdapter {

        /**
         * Holds the same list object passed in, so later changes to that list show up here. The
         * list widget is only told about such changes if notifyDataSetChanged is called.
         */
        ArrayList<MenuModal> myList;
        Context context;

        public MyAdapter(Context context, ArrayList<MenuModal> myList) {
            this.context = context;
            this.myList = myList;
        }

        /**
         * One group row per MenuModal. With the list from setData that gives 7 groups, numbered 0
         * to 6.
         */
        @Override
        public int getGroupCount() {
            return myList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Reads the child list's size on each call, so a group whose child list was never set
            // would fail here.
            return myList.get(groupPosition).getChildList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return myList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return myList.get(groupPosition).getChildList().get(childPosition);
        }

        /**
         * Ids are just positions. With hasStableIds returning false, the list widget does not rely
         * on them to keep rows identified across data changes.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // The child id ignores the group, so child 0 of every group has id 0. That is
            // acceptable only because hasStableIds reports false.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses convertView when the list offers a recycled header row and inflates
         * adapter_header only when none is given. The title is set again on every call because a
         * recycled row still shows the text of another group.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means layout params from the XML root are not
                // applied. The row is sized by the list and the measuring helpers instead.
                convertView = inflater.inflate(R.layout.adapter_header, null);
            }
            TextView textView = convertView.findViewById(R.id.tv_name);
            textView.setText(myList.get(groupPosition).getTitle());
            return convertView;
        }

        /**
         * Binds a child row in the same recycle-or-inflate way as getGroupView. It then sets the
         * title, icon and click target for the given group and child positions.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.adapter_childview, null);

            }
            TextView textView = convertView.findViewById(R.id.tv_name);
            // Both the title and the icon are written on every bind. This way a recycled row never
            // keeps another entry's text or image.
            textView.setText(myList.get(groupPosition).getChildList().get(childPosition).getChild_title());
            ImageView im = convertView.findViewById(R.id.image);
            // getImage is passed to setImageResource, so it must hold a drawable resource id, as
            // the R.drawable values from setData do.
            im.setImageResource(myList.get(groupPosition).getChildList().get(childPosition).getImage());
            LinearLayout itemView = convertView.findViewById(R.id.itemView);
            // A new listener is attached on every bind, replacing the one left by the row's
            // previous use. A recycled row therefore reports its current positions, not the ones
            // it was first built for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick(groupPosition, childPosition);
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }


    /**
     * Called with the group and child positions of the tapped row. Groups 0 to 5 hold calculator
     * screens, and each of those calls TopOnAdsHelper.LoadInterstitial with the main interstitial
     * id and scenario. The target activity is started only inside the callback's onNextAction, so
     * it opens only when the helper calls that method. Group 6 starts its share, store or browser
     * intents directly. For example, group 2 child 5 matches the sixth entry of the Banking group
     * and leads to Cash_Calculator. A pair with no matching branch starts nothing but still closes
     * the drawer.
     */
    public void handleClick(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            if (childPosition == 0) {

                // Each calculator branch repeats this same call and differs only in the activity
                // class named in startActivity. A new entry needs both a new branch here and a
                // matching child in setData at the same position.
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                // The base callback's onNextAction runs first, and only after it
                                // returns is the activity started.
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, EMI_Calculator.class));
                            }
                        }
                );
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Emi_Advance.class));
                            }
                        }
                );
            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Loan_CompareActivity.class));
                            }
                        }
                );

            }
        } else if (groupPosition == 1) {
            // These children follow the Loan Calculators group order: amount, tenure, rate, then
            // moratorium.
            if (childPosition == 0) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Amount_Calculator.class));
                            }
                        }
                );
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Tenure_Calculator.class));
                            }
                        }
                );
            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Rate_Calculator.class));
                            }
                        }
                );
            } else if (childPosition == 3) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Moratorium_Calculator.class));
                            }
                        }
                );
            }
        }
        // This starts a second if chain that is separate from the one above. For groups 0 and 1,
        // the first chain has already acted, and none of the tests here (5, 4, 3, 2, 6) match. The
        // group tests appear in a different order from the menu, but each tests one exact index,
        // so the order of the tests does not change the result.
        if (groupPosition == 5) {
            if (childPosition == 0) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, GST_CalcActivity.class));
                            }
                        }
                );
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, VAT_Calculaor.class));
                            }
                        }
                );
            }
        } else if (groupPosition == 4) {
            // Group 4 is the Stock Calculators group, in the order intraday, delivery, futures,
            // options.
            if (childPosition == 0) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Intraday.class));
                            }
                        }
                );
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Delivery.class));
                            }
                        }
                );

            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Futures.class));
                            }
                        }
                );

            } else if (childPosition == 3) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Options.class));
                            }
                        }
                );
            }
        } else if (groupPosition == 3) {
            // Group 3 is the Mutual Funds & SIP group. Children 0 to 4 match SIP, Advance SIP,
            // SWP, Lumpsum and Equity Saving Scheme as added in setData.
            if (childPosition == 0) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Systematic_Investment.class));
                            }
                        }
                );
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Advance_SIP.class));
                            }
                        }
                );
            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Systematic_Withdrawal.class));
                            }
                        }
                );

            } else if (childPosition == 3) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Lumpsum_Calcutor.class));
                            }
                        }
                );

            } else if (childPosition == 4) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Equity_Linked.class));
                            }
                        }
                );
            }
        } else if (groupPosition == 2) {
            // Group 2 is the Banking Calculation group and is the only group with six children,
            // numbered 0 to 5.
            if (childPosition == 0) {

                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Currency_Conversion.class));
                            }
                        }
                );
            } else if (childPosition == 1) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, FD_Calculator.class));
                            }
                        }
                );

            } else if (childPosition == 2) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, RD_Calculator.class));
                            }
                        }
                );

            } else if (childPosition == 3) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, PPF_Calculator.class));
                            }
                        }
                );

            } else if (childPosition == 4) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Simple_Compound.class));
                            }
                        }
                );
            } else if (childPosition == 5) {
                TopOnAdsHelper.LoadInterstitial(
                        this,
                        TopOnAdsHelper.interstitialId,
                        TopOnAdsHelper.scenario_interstitial_main,
                        new TopOnAdsHelper.AdCallback() {
                            @Override
                            public void onNextAction() {
                                super.onNextAction();
                                startActivity(new Intent(MainActivity.this, Cash_Calculator.class));
                            }
                        }
                );
            }
        } else if (groupPosition == 6) {
            // The Communicate group does not pass through the ad helper. Its intents start at
            // once, and the drawer closes right after.
            if (childPosition == 0) {
                try {
                    // ACTION_SEND with a text/plain type lets any app that accepts plain text
                    // receive the message. The app name goes in as the subject.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The package id is written out here and again for Rate App below. Both must be kept
                    // equal to the id the store lists, because getPackageName() is not used.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.syrato.loancalculator.emicalculator" + "\n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Wrapping the intent in createChooser makes the system show an app picker
                    // titled "choose one", instead of sending straight to a single default
                    // handler.
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (childPosition == 1) {
                // Builds a store listing URL from the package id. ACTION_VIEW hands that URL to
                // whichever installed app handles it.
                final String appPackageName = "com.syrato.loancalculator.emicalculator";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } else if (childPosition == 2) {
                // The privacy page address comes from the privacy_url string resource, so it can
                // be changed without touching this code.
                String url = getResources().getString(R.string.privacy_url);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

        }


        // Reached for every position, including ones no branch matches, so the drawer always
        // closes. For calculator entries this happens before the ad callback starts the screen.
        drawerLayout.closeDrawer(Gravity.START);


    }

    /**
     * Rebuilds menuList from scratch with seven groups in a fixed order: EMI (3 children), Loan
     * (4), Banking (6), Mutual Funds (5), Stock (4), GST & VAT (2) and Communicate (3). Each child
     * gets a title and a drawable id, which MyAdapter displays. The positions produced here are
     * exactly the indexes handleClick branches on.
     */
    public void setData() {
        // Replacing the list, rather than clearing it, means an adapter built earlier would keep
        // the old object. This is why onCreate calls setData first.
        menuList = new ArrayList<>();
        // This first list is never filled. Each group below gives childList a fresh ArrayList
        // before adding to it.
        ArrayList<MenuChildModal> childList = new ArrayList<>();

        //EMI CALCULATOR
        MenuModal menuModal = new MenuModal();
        menuModal.setTitle("Emi Calculator");
        // A new list for each group keeps the groups from sharing child entries. Reusing one list
        // would make every group show all children added so far.
        childList = new ArrayList<>();

        MenuChildModal childModal = new MenuChildModal();
        childModal.setChild_title("Emi Calculator");
        childModal.setImage(R.drawable.ic_emi_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Emi in Advance");
        childModal.setImage(R.drawable.ic_emi_in_advance);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Compare Loan");
        childModal.setImage(R.drawable.ic_compare_loan);
        childList.add(childModal);

        // The group holds a reference to childList, which is safe only because childList is
        // reassigned to a new list before the next group is filled.
        menuModal.setChildList(childList);
        menuList.add(menuModal);
        //LOAN CALCULATOR
        menuModal = new MenuModal();
        menuModal.setTitle("Loan Calculators");
        childList = new ArrayList<>();

        childModal = new MenuChildModal();
        childModal.setChild_title("Loan Amount");
        childModal.setImage(R.drawable.ic_loan_amount);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Loan Tenure");
        childModal.setImage(R.drawable.ic_loan_tenure);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Interest Rate");
        childModal.setImage(R.drawable.ic_interest_rate);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Moratorium Calculator");
        childModal.setImage(R.drawable.ic_moratorium);
        childList.add(childModal);

        menuModal.setChildList(childList);
        menuList.add(menuModal);

        // Banking Calculations
        menuModal = new MenuModal();
        menuModal.setTitle("Banking Calculation");
        childList = new ArrayList<>();

        childModal = new MenuChildModal();
        childModal.setChild_title("Currency Conversion");
        childModal.setImage(R.drawable.ic_currency_conversion);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("FD Calculator");
        childModal.setImage(R.drawable.ic_fd_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("RD Calculator");
        childModal.setImage(R.drawable.ic_rd_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("PPF Calculator");
        childModal.setImage(R.drawable.ic_ppf_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Simple & Compound Interest");
        childModal.setImage(R.drawable.ic_simple_compound_interest);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Cash Calculator");
        childModal.setImage(R.drawable.ic_cash_calculator);
        childList.add(childModal);


        menuModal.setChildList(childList);
        menuList.add(menuModal);

        //Mutual Funds SIP
        menuModal = new MenuModal();
        menuModal.setTitle("Mutual Funds & SIP");
        childList = new ArrayList<>();

        childModal = new MenuChildModal();
        childModal.setChild_title("SIP Calculator");
        childModal.setImage(R.drawable.ic_sip_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Advance SIP Calculator");
        childModal.setImage(R.drawable.ic_advance_sip_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("SWP Calculator");
        childModal.setImage(R.drawable.ic_swp_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Lumpsum Calculator");
        childModal.setImage(R.drawable.ic_lumpsum_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Equity Saving Scheme");
        childModal.setImage(R.drawable.ic_equity_saving_scheme);
        childList.add(childModal);


        menuModal.setChildList(childList);
        menuList.add(menuModal);

        //STOCK CALCULATORS
        menuModal = new MenuModal();
        menuModal.setTitle("Stock Calculators");
        childList = new ArrayList<>();

        childModal = new MenuChildModal();
        childModal.setChild_title("Intraday");
        childModal.setImage(R.drawable.ic_intraday);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Delivery");
        childModal.setImage(R.drawable.ic_delivery);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Futures");
        childModal.setImage(R.drawable.ic_futures);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Options");
        childModal.setImage(R.drawable.ic_options);
        childList.add(childModal);

        menuModal.setChildList(childList);
        menuList.add(menuModal);

        //GST & VAT

        menuModal = new MenuModal();
        menuModal.setTitle("GST & VAT");
        childList = new ArrayList<>();

        childModal = new MenuChildModal();
        childModal.setChild_title("GST Calculator");
        childModal.setImage(R.drawable.ic_gst_calculator);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("VAT Calculator");
        childModal.setImage(R.drawable.ic_vat_calculator);
        childList.add(childModal);


        menuModal.setChildList(childList);
        menuList.add(menuModal);

        //Menu Modal Communicate
        menuModal = new MenuModal();
        menuModal.setTitle("Communicate");
        childList = new ArrayList<>();

        childModal = new MenuChildModal();
        childModal.setChild_title("Share App");
        childModal.setImage(R.drawable.ic_baseline_share_24);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Rate App");
        childModal.setImage(R.drawable.ic_baseline_star_rate_24);
        childList.add(childModal);

        childModal = new MenuChildModal();
        childModal.setChild_title("Privacy Policy");
        childModal.setImage(R.drawable.ic_baseline_privacy_tip_24);
        childList.add(childModal);


        menuModal.setChildList(childList);
        menuList.add(menuModal);


    }

    /**
     * The first back press with the drawer open only closes the drawer. Only a press with the
     * drawer closed goes on to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Adds up the heights of every group row plus the child rows of one group, then writes the
     * total into the list's layout height. The list must already have an adapter, and it must have
     * been laid out, because its current width is used for measuring. Rows are freshly built with
     * a null convertView, so measuring does not touch the rows on screen.
     */
    public void setListViewHeight(ExpandableListView listView,
                                  int group) {

        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // An EXACTLY spec at the list's current width makes text rows wrap as they will on screen.
        // Before the first layout getWidth returns 0, and rows would then be measured at zero
        // width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        // Every group header is counted whether its group is expanded or not.
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // The two halves differ only in the expanded test, so together they reduce to i ==
            // group. The children of the named group are counted whether or not it is expanded,
            // and no other group's children are counted. For example, with group 2 the three EMI
            // rows are skipped and the six Banking rows are added.
            if (((listView.isGroupExpanded(i)) && (i == group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of group rows. With 7 groups and a divider height of
        // 2, that is 6 × 2 = 12 added to the row total.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }

    /**
     * Sizes the list to show every group header plus the children of groups that are currently
     * expanded. It starts from the list's top and bottom padding and measures freshly built rows.
     * After an expand or collapse it has to be called again for the height to follow.
     */
    public void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView) {
        // The cast requires the list's adapter to be a MyAdapter. Any other adapter type throws
        // ClassCastException here, before the null check below is reached.
        MyAdapter listAdapter = (MyAdapter) listView.getExpandableListAdapter();
        // With no adapter there is nothing to measure, so the current height is left as it is.
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            // MeasureSpec's UNSPECIFIED mode is encoded as 0, so measure(0, 0) means size 0 with
            // no limit in either direction. The row reports its natural, unwrapped size.
            groupItem.measure(0, 0);//View.MeasureSpec.UNSPECIFIED
            totalHeight += groupItem.getMeasuredHeight();

            // Unlike setListViewHeight, this checks the real expanded state of each group.
            // Collapsed groups add only their header height.
            if (listView.isGroupExpanded(i)) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    // Gives the detached row explicit zero-size layout params before it is
                    // measured. The row was inflated with a null parent, so it had no layout
                    // params of its own.
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // As in setListViewHeight, dividers are counted between groups only. With zero groups the
        // factor is -1, so a non-zero divider height pulls the total below the padding.
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));

        // Any result under 10 pixels, such as an empty adapter with no padding (0 plus -1 ×
        // divider), is raised to a fixed 100. This keeps the list from collapsing to nothing.
        if (height < 10) {
            height = 100;
        }

        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }

}

/*
 * Builds the subscription screen from the weekly, monthly and yearly products that the billing
 * helper reports. Each product row appears only when its details are found, and shows the price
 * with a period suffix and, when present, a readable free-trial length. Tapping a row starts that
 * subscription's purchase, and a "purchase_success" message from the shared subject closes the
 * screen.
 */
package vn.com.oblenex.lite.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ads.control.iap.IAPUtils;
import com.ads.control.iap.MySubject;
import com.android.billingclient.api.SkuDetails;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivityPremiumBinding;

public class PremiumActivity extends BaseActivity<ActivityPremiumBinding> {

    @Override
    protected ActivityPremiumBinding getViewBinding() {
        return ActivityPremiumBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // A null result means no details exist for this product id, and its row and divider keep
        // their layout visibility.
        SkuDetails weekly = IAPUtils.getInstance().getSubcriptionById("key_premium_one_week");
        if (weekly != null) {
            binding.lnWeekly.setVisibility(View.VISIBLE);
            binding.lineWeek.setVisibility(View.VISIBLE);
            // The period suffix is added here, so a price of "$1.99" shows as "$1.99/WEEK".
            binding.tvPriceWeekly.setText(weekly.getPrice() + "/WEEK");
            // The trial label is only made visible when formatting gives non-empty text; null and
            // "" both leave it as laid out.
            String result = formatFreeTrialPeriod(weekly.getFreeTrialPeriod());
            if (!TextUtils.isEmpty(result)) {
                binding.tvFreeWeekly.setVisibility(View.VISIBLE);
                binding.tvFreeWeekly.setText(result);
            }
        }
        SkuDetails monthly = IAPUtils.getInstance().getSubcriptionById("key_premium_one_month");
        if (monthly != null) {
            binding.lnMonthly.setVisibility(View.VISIBLE);
            binding.lineMonthly.setVisibility(View.VISIBLE);
            binding.tvPriceMonthly.setText(monthly.getPrice() + "/MONTH");
            String result = formatFreeTrialPeriod(monthly.getFreeTrialPeriod());
            if (!TextUtils.isEmpty(result)) {
                binding.tvFreeMonthly.setVisibility(View.VISIBLE);
                binding.tvFreeMonthly.setText(result);
            }
        }
        SkuDetails yearly = IAPUtils.getInstance().getSubcriptionById("key_premium_one_year");
        if (yearly != null) {
            binding.lnYearly.setVisibility(View.VISIBLE);
            // The yearly row has no divider to show.
            binding.tvPriceYearly.setText(yearly.getPrice() + "/YEAR");
            String result = formatFreeTrialPeriod(yearly.getFreeTrialPeriod());
            if (!TextUtils.isEmpty(result)) {
                binding.tvFreeYearly.setVisibility(View.VISIBLE);
                binding.tvFreeYearly.setText(result);
            }
        }
    }

    /**
     * Turns a trial duration string into short English text, or null when the input is null, empty
     * or does not match.
     */
    private String formatFreeTrialPeriod(String iso8601Duration) {
        if (iso8601Duration == null || iso8601Duration.isEmpty()) {
            return null;
        }

        // Each unit is optional but must appear in day, week, month, year order, so "P3D" and
        // "P1W" match while "P1M3D" does not.
        Pattern pattern = Pattern.compile("P(?:(\\d+)D)?(?:(\\d+)W)?(?:(\\d+)M)?(?:(\\d+)Y)?");
        Matcher matcher = pattern.matcher(iso8601Duration);

        if (matcher.matches()) {
            StringBuilder displayFormat = new StringBuilder();
            // Only the first unit present is used: "P3D" gives "3 days" and "P3D1W" also gives "3
            // days".
            if (matcher.group(1) != null) {
                displayFormat.append(matcher.group(1)).append(" days");
            } else if (matcher.group(2) != null) {
                displayFormat.append(matcher.group(2)).append(" weeks");
            } else if (matcher.group(3) != null) {
                displayFormat.append(matcher.group(3)).append(" months");
            } else if (matcher.group(4) != null) {
                displayFormat.append(matcher.group(4)).append(" years");
            }

            // A bare "P" matches with every group null, so this returns "", which the caller
            // treats as no trial.
            return displayFormat.toString();
        }

        return null;
    }

    @Override
    protected void initControl() {
        binding.ivClose.setOnClickListener(view -> finish());
        binding.lnWeekly.setOnClickListener(view -> IAPUtils.getInstance().callSubcriptions(this, "key_premium_one_week"));
        binding.lnMonthly.setOnClickListener(view -> IAPUtils.getInstance().callSubcriptions(this, "key_premium_one_month"));
        binding.lnYearly.setOnClickListener(view -> IAPUtils.getInstance().callSubcriptions(this, "key_premium_one_year"));
        // The listener reacts only to the exact text "purchase_success" and closes the screen;
        // every other message is ignored.
        MySubject.getInstance().attach(s -> {
            if ("purchase_success".equals(s)) {
                finish();
            }
        });
    }
}

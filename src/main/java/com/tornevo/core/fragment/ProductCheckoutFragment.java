/*
 * Collects a delivery address for a product picked on the info screen, checks it on the device,
 * then checks the pincode with the server. Only a pincode the server accepts leads to the host
 * activity's payment sheet. Colour, size, quantity and total arrive in the argument bundle built
 * by newInstance, and both the payment and the order read them from there. The order is posted
 * from the host's purchase callback, which reads the address fields again when it fires. An order
 * reply with status 200 finishes the activity.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.databinding.FragmentProductCheckoutBinding;
import com.tornevo.core.listener.StoreListener;
import com.tornevo.core.model.PincodeResponseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The delivery address of a product order. Empty fields, a phone number that is not 10 digits
 * and a pincode that is not 6 digits are refused; a pincode the server does not deliver to is
 * refused too. A valid address goes on to the payment.
 */
public class ProductCheckoutFragment extends Fragment implements StoreListener {
    /** The item type of a store product in the payment and its order. */
    private static final int PRODUCT = 5;
    /**
     * Set in onCreateView and used by every callback, including the network replies that come back
     * after validation.
     */
    private FragmentProductCheckoutBinding binding;
    /**
     * Read from the "data" argument in onViewCreated; startPayment and postOrder read its id and
     * title, so it must be set before checkout.
     */
    private ProductDataItem product;

    /**
     * Packs the product and the buyer's choices under fixed keys. Quantity and total travel as
     * strings, and total must be a plain integer string because the pincode callback passes it to
     * Integer.parseInt.
     */
    public static ProductCheckoutFragment newInstance(ProductDataItem product, String color, String size, String quantity, String total) {
        ProductCheckoutFragment fragment = new ProductCheckoutFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", product);
        args.putString("color", color);
        args.putString("size", size);
        args.putString("quantity", quantity);
        args.putString("total", total);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductCheckoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast needs the "data" argument to hold a ProductDataItem, as newInstance stores it.
        product = (ProductDataItem) requireArguments().getSerializable("data");
        // The state list comes from R.array.states; its selected item is sent as the order's
        // state.
        binding.userState.setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.states, android.R.layout.simple_spinner_dropdown_item));
        // Name and phone are filled in from the logged-in user and can still be edited; the phone
        // must still pass the 10-digit check.
        binding.userName.setText(LoginManager.getInstance().getname());
        binding.userPhone.setText(LoginManager.getInstance().getnumber());
        binding.checkOutBtn.setOnClickListener(v -> validateAndCheckout());
    }

    /** True when the field has text; else it shows that it is required. */
    private boolean filled(EditText field) {
        // The trim means a field holding only spaces counts as empty.
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(getString(R.string.field_required));
            return false;
        }
        return true;
    }

    @Override
    public void validateAndCheckout() {
        // Uses & rather than && so that every filled() call runs and each empty field gets its own
        // error at once, instead of stopping at the first.
        boolean valid = filled(binding.userName) & filled(binding.userAddress) & filled(binding.userPost)
                & filled(binding.userCity) & filled(binding.userPhone) & filled(binding.userPinCode);
        // Runs even when the phone was already flagged as empty, and this setError replaces the
        // earlier message. Inner spaces are not trimmed, so "98765 4321" fails.
        if (!binding.userPhone.getText().toString().trim().matches("\\d{10}")) {
            binding.userPhone.setError(getString(R.string.please_enter_10_digit_number));
            valid = false;
        }
        // The same trimmed text is checked here and then sent to verifyPincode.
        String pincode = binding.userPinCode.getText().toString().trim();
        if (!pincode.matches("\\d{6}")) {
            binding.userPinCode.setError(getString(R.string.please_enter_6_digit_pincode));
            valid = false;
        }
        // Nothing goes to the server until every check on the device has passed.
        if (!valid) {
            return;
        }
        // Disables the check-out button so a second request can't start; both callbacks enable it
        // again first.
        loadingData(true);
        RetrofitClient.getInstance().getApi().verifyPincode(pincode).enqueue(new Callback<PincodeResponseModel>() {
            @Override
            public void onResponse(Call<PincodeResponseModel> call, Response<PincodeResponseModel> response) {
                loadingData(false);
                // Only a reply whose status is exactly 200 counts as deliverable. The getStatus
                // null check stops the unboxing in == from throwing.
                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus() == 200) {
                    // The product id and the total argument must be decimal integer strings. The
                    // amount is the total worked out on the info screen, e.g. 2 × 499 + 50 →
                    // "1048".
                    startPayment(Integer.parseInt(product.getId()), Integer.parseInt(requireArguments().getString("total")),
                            LoginManager.getInstance().getEmailid(), binding.userPhone.getText().toString().trim(), requireActivity());
                } else {
                    // A refused pincode shows the server's own message on the field; with no body,
                    // the no-response text is shown instead.
                    binding.userPinCode.setError(response.body() != null ? response.body().getMessage() : getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<PincodeResponseModel> call, Throwable t) {
                Timber.e(t);
                loadingData(false);
                binding.userPinCode.setError(getString(R.string.server_not_responding));
            }
        });
    }

    /** Pays the order's total on the host's payment sheet; once it is purchased the order is posted. */
    @Override
    public void startPayment(int id, int amount, String email, String phoneNumber, Activity activity) {
        // The host must be a CustomAppCompatActivity, or this cast throws ClassCastException.
        CustomAppCompatActivity host = (CustomAppCompatActivity) activity;
        // The sheet is told the item type PRODUCT and the amount as text.
        host.showBottomPaymentDialog(id, PRODUCT, product.getTitle(), String.valueOf(amount), activity);
        // The callback keeps id, email and phone from this call, but postOrder reads the rest of
        // the address from the fields when the purchase completes.
        host.setOnPurchased(() -> postOrder(id, email, phoneNumber));
    }

    /** Submits the paid product's delivery with the chosen colour, size and quantity, then closes the store screen. */
    private void postOrder(int id, String email, String phone) {
        Bundle args = requireArguments();
        // The second phone is optional: an empty field is sent as null, not as an empty string.
        String phone2 = binding.userPhone2.getText().toString().trim();
        // The product id is passed both as an int and as text. Colour, size and quantity come from
        // the arguments, the state from the spinner, and every typed field is trimmed.
        RetrofitClient.getInstance().getApi().postOrder(id, LoginManager.getInstance().getuserid(), String.valueOf(id), email, phone,
                binding.userCity.getText().toString().trim(), binding.landMarkEt.getText().toString().trim(), String.valueOf(binding.userState.getSelectedItem()),
                binding.userAddress.getText().toString().trim(), binding.userPinCode.getText().toString().trim(), args.getString("color"), args.getString("size"),
                args.getString("quantity"), phone2.isEmpty() ? null : phone2, binding.userCareOf.getText().toString().trim(), binding.userPost.getText().toString().trim())
                .enqueue(new Callback<SubmitOrderResponse>() {
                    @Override
                    public void onResponse(Call<SubmitOrderResponse> call, Response<SubmitOrderResponse> response) {
                        // A reply without a body shows nothing and leaves the screen open.
                        if (response.body() != null) {
                            Toast.makeText(binding.getRoot().getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Integer.valueOf(200).equals avoids unboxing a null status. Any other
                            // status shows the message but keeps the screen open.
                            if (Integer.valueOf(200).equals(response.body().getStatus())) {
                                kill();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitOrderResponse> call, Throwable t) {
                        Timber.e(t);
                        Toast.makeText(binding.getRoot().getContext(), R.string.server_not_responding, Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void startPayTMTransaction(int orderId, String refId, int status) {
    }

    @Override
    public void setProducts(List<ProductDataItem> productList) {
    }

    @Override
    public void loadingData(boolean status) {
        // The button's enabled state is the only loading sign on this screen.
        binding.checkOutBtn.setEnabled(!status);
    }

    @Override
    public void kill() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish();
    }
}

/*
 * Builds the delivery form, checks it and hands the buyer on to payment. On checkout, required
 * fields are checked first, then the pincode is sent to the server. A served pincode opens the
 * host activity's payment dialog with the course arguments, and the order call runs from the
 * purchase callback the host is given. The form fields are read twice, once for validation and
 * again when the order is posted.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.databinding.FragmentBookOrderDetailBinding;
import com.tornevo.core.model.PincodeResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The delivery form for a course that comes with a book: item id, item type, course name, amount
 * and the host activity's name come in the arguments. A filled form whose pincode is served goes
 * on to the payment, and the order is submitted once the course is purchased.
 */
public class BookOrderDetailFragment extends Fragment {

    private FragmentBookOrderDetailBinding binding;
    private LoginManager loginManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBookOrderDetailBinding.inflate(inflater, container, false);
        // Name and phone are prefilled from the logged-in user and stay editable; the state list
        // comes from the states array resource.
        loginManager = LoginManager.getInstance();
        binding.userName.setText(loginManager.getname());
        binding.userPhone.setText(loginManager.getnumber());
        binding.userState.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.states)));
        binding.checkOutBtn.setOnClickListener(v -> checkOut());
        return binding.getRoot();
    }

    /**
     * Trimmed text, so a field of spaces counts as empty.
     */
    private static String text(android.widget.TextView view) {
        return view.getText().toString().trim();
    }

    /** Refuses a form with an empty required field, then checks that the pincode is served. */
    private void checkOut() {
        // Second phone, landmark and care-of are optional; any blank required field stops checkout
        // before any network call.
        if (text(binding.userName).isEmpty() || text(binding.userPhone).isEmpty() || text(binding.userAddress).isEmpty()
                || text(binding.userCity).isEmpty() || text(binding.userPost).isEmpty() || text(binding.userPinCode).isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitClient.getInstance().getApi().verifyPincode(text(binding.userPinCode)).enqueue(new Callback<PincodeResponseModel>() {
            @Override
            public void onResponse(Call<PincodeResponseModel> call, Response<PincodeResponseModel> response) {
                // isAdded guards requireContext, which throws once the fragment is detached, and
                // the equals test also fails on a null status. Example: status 200 goes on to pay,
                // another status shows the server's message, and no body shows the generic error.
                if (isAdded() && response.body() != null && Integer.valueOf(200).equals(response.body().getStatus())) {
                    pay();
                } else if (isAdded()) {
                    Toast.makeText(requireContext(), response.body() != null ? response.body().getMessage() : getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PincodeResponseModel> call, Throwable t) {
                // A network failure is only logged; the user sees no message.
                Timber.e(t);
            }
        });
    }

    /**
     * The arguments must hold id, itemType, courseName and amount; requireArguments throws when
     * none were set.
     */
    private void pay() {
        Bundle arguments = requireArguments();
        int id = arguments.getInt("id");
        CustomAppCompatActivity host = (CustomAppCompatActivity) requireActivity();
        host.showBottomPaymentDialog(id, arguments.getInt("itemType"), arguments.getString("courseName"), arguments.getString("amount"), host);
        // The purchase callback is set on the host after the dialog is shown, and postOrder runs
        // when the host reports a purchase.
        host.setOnPurchased(() -> postOrder(id));
    }

    /** Submits the book's delivery for the purchased course. */
    private void postOrder(int id) {
        // A blank second phone is sent as null rather than an empty string.
        String phone2 = text(binding.userPhone2);
        // Positional arguments whose order must match the api declaration; the item id goes both
        // as a number and as text, and the form values are read now, not at checkout.
        RetrofitClient.getInstance().getApi().postOrder(id, loginManager.getuserid(), String.valueOf(id), loginManager.getEmailid(),
                text(binding.userPhone), text(binding.userCity), text(binding.landMarkEt), String.valueOf(binding.userState.getSelectedItem()),
                text(binding.userAddress), text(binding.userPinCode), null, null, "1", phone2.isEmpty() ? null : phone2,
                text(binding.userCareOf), text(binding.userPost)).enqueue(new Callback<SubmitOrderResponse>() {
            @Override
            public void onResponse(Call<SubmitOrderResponse> call, Response<SubmitOrderResponse> response) {
                if (response.body() != null) {
                    Toast.makeText(binding.getRoot().getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitOrderResponse> call, Throwable t) {
                Timber.e(t);
                Toast.makeText(binding.getRoot().getContext(), R.string.server_not_responding, Toast.LENGTH_LONG).show();
            }
        });
    }
}

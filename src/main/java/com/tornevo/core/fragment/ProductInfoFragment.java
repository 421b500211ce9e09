/*
 * Fills the product screen from the product argument and builds colour and size spinners from
 * comma-separated strings. It also builds a quantity spinner of 1 to 10 and updates the total
 * whenever the quantity changes. Buy reads the current choices and passes them, with the total as
 * text, to the host StoreActivity's checkout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.databinding.FragmentProductInfoBinding;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtil;

/**
 * A product's details with its colour, size and quantity choices; the total is the price times
 * the quantity plus shipping. Buy goes on to the checkout with the choices.
 */
public class ProductInfoFragment extends Fragment {
    private FragmentProductInfoBinding binding;
    private ProductDataItem product;

    public static ProductInfoFragment newInstance(ProductDataItem product) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        product = (ProductDataItem) requireArguments().getSerializable("data");
        binding.productName.setText(product.getTitle());
        binding.productDesc.setText(product.getDescription());
        binding.productPrice.setText(getString(R.string.rs) + " " + product.getPrice());
        // Shipping goes through amount(), so a missing charge shows as 0, while the price is shown
        // exactly as stored.
        binding.shippingPrice.setText(getString(R.string.rs) + " " + amount(product.getShippingCharge()));
        Glide.with(this).load(product.getImage()).into(binding.productImage);
        choices(binding.productColor, product.getColor());
        choices(binding.productSize, product.getSize());
        ArrayAdapter<Integer> quantities = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item);
        // The quantities are stored as boxed Integers, which quantity() relies on when it casts
        // the selected item.
        for (int i = 1; i <= 10; i++) {
            quantities.add(i);
        }
        binding.productQuantity.setAdapter(quantities);
        binding.productQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.productTotal.setText(getString(R.string.rs) + " " + total());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Set once here as well, so a total shows before the first selection callback.
        binding.productTotal.setText(getString(R.string.rs) + " " + total());
        // The host must be a StoreActivity. Colour or size is null when its spinner was hidden
        // because the product has no such values.
        binding.buyBtn.setOnClickListener(v -> ((StoreActivity) requireActivity()).showCheckout(ProductCheckoutFragment.newInstance(product,
                selected(binding.productColor), selected(binding.productSize), String.valueOf(quantity()), String.valueOf(total()))));
    }

    private void choices(Spinner spinner, String values) {
        // A hidden spinner has no adapter, so selected() returns null for it.
        if (AppUtil.isNullOrEmpty(values)) {
            spinner.setVisibility(View.GONE);
            return;
        }
        // Splits on commas and drops the spaces around them, e.g. "Red , Blue,Green" → Red, Blue,
        // Green.
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, values.split("\\s*,\\s*")));
    }

    private String selected(Spinner spinner) {
        return spinner.getSelectedItem() != null ? spinner.getSelectedItem().toString() : null;
    }

    private int quantity() {
        // Falls back to 1 when nothing is selected.
        return binding.productQuantity.getSelectedItem() != null ? (Integer) binding.productQuantity.getSelectedItem() : 1;
    }

    private int total() {
        // Shipping is added once, not per item: price 499, quantity 2, shipping 50 → 998 + 50 =
        // 1048.
        return amount(product.getPrice()) * quantity() + amount(product.getShippingCharge());
    }

    private static int amount(String value) {
        // Null or empty counts as 0; any other text must be a whole number after trimming (" 499 "
        // → 499), otherwise parseInt throws NumberFormatException.
        return AppUtil.isNullOrEmpty(value) ? 0 : Integer.parseInt(value.trim());
    }
}

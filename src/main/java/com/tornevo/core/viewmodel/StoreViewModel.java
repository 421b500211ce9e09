/*
 * Loads store products from the server and keeps the last general list and the last teacher list
 * in fields. A screen that comes back can call getProducts or getProductsByTeacherId to redraw at
 * once, then fetch again. Every product fetch wraps the request in the listener's loading flag and
 * always hands over a non-null list, which is empty when the body is missing or the request fails.
 * Book lists by category are never kept, and the category and sub-category calls report null
 * instead of an empty list and raise no loading flag.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.listener.BookListener;
import com.tornevo.core.listener.StoreListener;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The store's products: all of them, a teacher's, or the books of a category. A list already
 * fetched is handed to a screen at once; a fetch hands the new list to the screen that asked.
 */
public class StoreViewModel extends AndroidViewModel {

    /**
     * This is null until the first reply arrives, and a failure leaves it as it was.
     */
    private List<ProductDataItem> products;
    /**
     * Holds only the last teacher fetched: a new teacher id replaces it, and
     * getProductsByTeacherId takes no id to check against.
     */
    private List<ProductDataItem> teacherProducts;

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /** Hands the products already fetched, if any, to the listener. */
    public void getProducts(StoreListener listener) {
        // Before any fetch has answered, nothing is called, so the caller must also fetch.
        if (products != null) {
            listener.setProducts(products);
        }
    }

    public void fetchProducts(StoreListener listener) {
        listener.loadingData(true);
        RetrofitClient.getInstance().getApi().getProducts().enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                // The list is stored before the listener runs, so a getProducts call made from
                // inside setProducts already sees the new list.
                products = dataOf(response.body() != null ? response.body().getData() : null);
                listener.loadingData(false);
                listener.setProducts(products);
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                Timber.e(t);
                listener.loadingData(false);
                // A fresh empty list is handed over but the cached one is kept, so a later
                // getProducts still shows the earlier data.
                listener.setProducts(new ArrayList<>());
            }
        });
    }

    /** Hands the teacher's products already fetched, if any, to the listener. */
    public void getProductsByTeacherId(StoreListener listener) {
        if (teacherProducts != null) {
            listener.setProducts(teacherProducts);
        }
    }

    public void fetchProductsByTeacherId(StoreListener listener, String teacherId) {
        LoginManager loginManager = LoginManager.getInstance();
        listener.loadingData(true);
        // Authenticates with the login token and user id as arguments instead of the shared auth
        // headers that the other store calls use.
        RetrofitClient.getInstance().getApi().getProductsByTeacherId(loginManager.gettoken(), loginManager.getuserid(), teacherId)
                .enqueue(new Callback<ProductResponse>() {
                    @Override
                    public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                        teacherProducts = dataOf(response.body() != null ? response.body().getData() : null);
                        listener.loadingData(false);
                        listener.setProducts(teacherProducts);
                    }

                    @Override
                    public void onFailure(Call<ProductResponse> call, Throwable t) {
                        Timber.e(t);
                        listener.loadingData(false);
                        listener.setProducts(new ArrayList<>());
                    }
                });
    }

    /** The books of a category and sub-category. */
    public void getNewBooks(StoreListener listener, String category, String subCategory) {
        listener.loadingData(true);
        RetrofitClient.getInstance().getApi().getNewBooks(AppUtil.getHeadersWithAuth(), category, subCategory)
                .enqueue(new Callback<NewBookResponseModel>() {
                    @Override
                    public void onResponse(Call<NewBookResponseModel> call, Response<NewBookResponseModel> response) {
                        listener.loadingData(false);
                        // The result is not cached: each category and sub-category request only
                        // replaces what the screen shows.
                        listener.setProducts(dataOf(response.body() != null ? response.body().getData() : null));
                    }

                    @Override
                    public void onFailure(Call<NewBookResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.loadingData(false);
                        listener.setProducts(new ArrayList<>());
                    }
                });
    }

    /** The book categories; null when there are none. */
    public void getCategorizedBooks(BookListener listener) {
        RetrofitClient.getInstance().getApi().getCategorizedBook(AppUtil.getHeadersWithAuth())
                .enqueue(new Callback<CategorizedBookResponseModel>() {
                    @Override
                    public void onResponse(Call<CategorizedBookResponseModel> call, Response<CategorizedBookResponseModel> response) {
                        // Null is passed both for a missing body and, in onFailure, for a network
                        // error, so the listener cannot tell the two apart.
                        listener.setCategories(response.body() != null ? response.body().getData() : null);
                    }

                    @Override
                    public void onFailure(Call<CategorizedBookResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.setCategories(null);
                    }
                });
    }

    /** The sub-categories of a book category; null when there are none. */
    public void getSubCategoryBooks(BookListener listener, String category) {
        RetrofitClient.getInstance().getApi().getSubCategoryBook(AppUtil.getHeadersWithAuth(), category)
                .enqueue(new Callback<SubCategoryResponseModel>() {
                    @Override
                    public void onResponse(Call<SubCategoryResponseModel> call, Response<SubCategoryResponseModel> response) {
                        listener.setSubCategories(response.body() != null ? response.body().getData() : null);
                    }

                    @Override
                    public void onFailure(Call<SubCategoryResponseModel> call, Throwable t) {
                        Timber.e(t);
                        listener.setSubCategories(null);
                    }
                });
    }

    private List<ProductDataItem> dataOf(List<ProductDataItem> data) {
        // Turns a missing list into a new empty one so setProducts never receives null from a
        // reply.
        return data != null ? data : new ArrayList<>();
    }
}

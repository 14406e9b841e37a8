package com.evrivo.glamera.data.remote.response;

import org.parceler.Parcel;

import java.util.List;

/**
 * Offer categories. The nested fields are package-private because the $$Parcelable classes in
 * this package read and write them directly.
 */
public class OfferCategoryResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    @Parcel
    public static class Result {
        List<Category> Categories;

        public List<Category> getCategories() {
            return Categories;
        }
    }

    @Parcel
    public static class Category {
        boolean isSelect;
        Integer Id;
        String Name;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public Integer getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}

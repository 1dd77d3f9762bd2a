/*
 * Holds a title, a message and a button label that Gson fills from JSON, and passes them between
 * Android components as a Parcelable. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScreenDataModel implements Parcelable {
	public static final Creator<ScreenDataModel> CREATOR = new Creator<ScreenDataModel>() {
		@Override
		public ScreenDataModel createFromParcel(Parcel parcel) {
			return new ScreenDataModel(parcel);
		}

		@Override
		public ScreenDataModel[] newArray(int i) {
			return new ScreenDataModel[i];
		}
	};
	@SerializedName("button_title")
	public String buttonTitle;
	@SerializedName("message")
	public String message;
	@SerializedName("title")
	public String title;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads message, title, buttonTitle in the same order that writeToParcel writes them. If only
	 * one of the two orders changes, the fields arrive swapped on the receiving side.
	 */
	public ScreenDataModel(Parcel parcel) {
		this.message = parcel.readString();
		this.title = parcel.readString();
		this.buttonTitle = parcel.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.message);
		parcel.writeString(this.title);
		parcel.writeString(this.buttonTitle);
	}
}

/*
 * Adds no fields to JsonHeader. Its nested Body class holds the values for one photo item: an id
 * and a name, photo and address strings, a remark and a path, an example type with three int image
 * ids, and an upload flag.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PhotoInfo extends JsonHeader implements Serializable {
	public static class Body implements Serializable {
		private int item_id;
		private String item_name;
		private String photo;
		private String service_pic_name;
		private String remark;
		private String filaPath;

		private String photo_address;

		private String example_type;
		/**
		 * These three ids are ints with no initializer, so each reads 0 until it is set.
		 */
		private int exampleGridImg_id;
		private int exampleBigImg_id;
		private int exampleSmallImg_id;

		//是否上传图片
		private boolean isUpLoadPic;

		public String getExample_type() {
			return example_type;
		}

		public void setExample_type(String example_type) {
			this.example_type = example_type;
		}

		public int getExampleGridImg_id() {
			return exampleGridImg_id;
		}

		public void setExampleGridImg_id(int exampleGridImg_id) {
			this.exampleGridImg_id = exampleGridImg_id;
		}

		public int getExampleBigImg_id() {
			return exampleBigImg_id;
		}

		public void setExampleBigImg_id(int exampleBigImg_id) {
			this.exampleBigImg_id = exampleBigImg_id;
		}

		public int getExampleSmallImg_id() {
			return exampleSmallImg_id;
		}

		public void setExampleSmallImg_id(int exampleSmallImg_id) {
			this.exampleSmallImg_id = exampleSmallImg_id;
		}

		public String getService_pic_name() {
			return service_pic_name;
		}

		public void setService_pic_name(String service_pic_name) {
			this.service_pic_name = service_pic_name;
		}

		public String getItem_name() {
			return item_name;
		}

		public void setItem_name(String item_name) {
			this.item_name = item_name;
		}

		public int getItem_id() {
			return item_id;
		}

		public void setItem_id(int item_id) {
			this.item_id = item_id;
		}

		public String getPhoto() {
			return photo;
		}

		public void setPhoto(String photo) {
			this.photo = photo;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		/**
		 * filaPath is a separate value from photo and photo_address. Each is stored and returned
		 * as given, with no path checks.
		 */
		public String getFilaPath() {
			return filaPath;
		}

		public void setFilaPath(String filaPath) {
			this.filaPath = filaPath;
		}

		/**
		 * Returns the example_type string, the same value that getExample_type gives.
		 */
		public String getExample_photo() {
			return example_type;
		}

		// leaves example_type unchanged
		public void setExample_photo(int examplePhoto) {
			example_type = example_type;
		}

		public String getPhoto_address() {
			return photo_address;
		}

		public void setPhoto_address(String photo_address) {
			this.photo_address = photo_address;
		}

		@Override
		public String toString() {
			// Describes the item only by item_id and item_name, so two Body objects with different
			// photos print the same when those two values match.
			return " requireItem ---> item_id: " + item_id + " item_name: " + item_name;
		}

		/**
		 * Starts false. The is/set accessor pair exposes it as a property named upLoadPic.
		 */
		public boolean isUpLoadPic() {

			return isUpLoadPic;
		}

		public void setUpLoadPic(boolean upLoadPic) {
			isUpLoadPic = upLoadPic;
		}
	}
}

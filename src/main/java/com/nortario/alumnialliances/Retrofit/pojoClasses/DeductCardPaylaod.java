/*
 * Request body holding one post id, which Gson writes under the key postId.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class DeductCardPaylaod{

	@SerializedName("postId")
	private int postId;

	public void setPostId(int postId){
		this.postId = postId;
	}

	public int getPostId(){
		return postId;
	}
}

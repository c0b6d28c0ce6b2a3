package com.solrato.safe.domain;

import java.io.Serializable;

/**
 * The map point held by AllFriendsLocation. Serializable, so the location stays serializable with it.
 */
public class Point implements Serializable {

	private static final long serialVersionUID = 1L;

}

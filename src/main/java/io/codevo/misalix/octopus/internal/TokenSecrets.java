package io.codevo.misalix.octopus.internal;

final class TokenSecrets {

  /**
   * Unlike its neighbours, this constant passes 1 as the second argument.
   */
  public static final EncodedString flaggedSecret = new EncodedString("PoG42G8zDTpfGhkeZ8b=", 1);

  /**
   * The text must stay exactly as written for decrypt() to keep returning the same value.
   */
  public static final EncodedString payloadSecret =
      new EncodedString(
          "2eyG9flJTElLDnj2v3XgsFDJa0L2NHf+rDgwj8e6fDETCixqSN8LTj58AJXkOYrSUqhIR/h0ZrHRKTqWxq4i+LVc3+46xiViXx8IiMpQ5KJWzSZF9j11pP9sJoOHryj+t3Kq7THWIyVaUgCVi0rvtQjBK13jO3y8mj4=",
          0);
}

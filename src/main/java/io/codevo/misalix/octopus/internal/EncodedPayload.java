/*
 * Holds one large EncryptedValue constant built from a single encoded string with a second
 * argument of 0; changing any part of the text changes the decrypted value.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

public final class EncodedPayload {
    public  static final EncryptedValue payload = new EncryptedValue<>("hE5Q4KTrmlwWrK7j4tc2pQ1rvVerlqHr8ZrmmpoYqiROqPp/FX3dW2Pe1oC5m1zLDwqxWKWV6LHHj/mFnRrm7O7QbONhZfEqFq7en8vvcqkaePhevozG38GB+d2AGvDk6pd44W10tDEMrdre1Pourx5+5zvFm6mojJ31nZBR8ODujXLlfAaCOgyzgJvW7i+sEmH3Tr6Mp+vLgP+EnQ30/ZztefMmZ/grTb/AlMv0NaBVa+VVqYzGyMyI+92bEfTo74105XxymkgAscPeyvoyoFVr+kmuiqmsxpqU5Ycc4+z5kGn3ZG20PgurwITM6XKnFGfnO92bqaiMgvuUmRr457KZL/drc+ktDLPLgs2bRKcUZ71XpZ+roMuAuoGRDPL8+Z9u5WF17i1jz82f1LUvtBdr4FO+l7br0YHnh/Ru8ubx0Hf5aWn3PgC6gJrW8jKwexzwVKfWtrDRhvaGmBP0/bKfc/J6afM9F960k9b2cqUVc/deuZPopMyX8JaHFPDn+Ixy/2xymkwAscPe2Oszsx544FSsjOioy5zmnIY=",0);
}

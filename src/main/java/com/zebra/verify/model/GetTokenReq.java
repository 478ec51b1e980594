package com.zebra.verify.model;

/**
 * Body of the face-check token request: the name and ID number to compare against.
 */
public class GetTokenReq {
    public String idCardName;
    public String idCardNumber;
    public int comparisonType;
}

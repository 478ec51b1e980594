package com.zebra.account.feedback;

/** Body of api/core/qa/submit: the issue text and an optional contact. */
public class Feedback {
    public String issue;
    public String contact;
}

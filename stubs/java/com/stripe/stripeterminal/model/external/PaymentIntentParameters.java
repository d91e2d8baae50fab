// Replaces the Stripe Terminal SDK's PaymentIntentParameters (not served): the fields of a
// PaymentIntent to create; each is optional (null when not set).
package com.stripe.stripeterminal.model.external;

import java.util.List;
import java.util.Map;

public class PaymentIntentParameters {
    private List<String> allowedPaymentMethodTypes;
    private Integer amount;
    private Integer applicationFeeAmount;
    private String captureMethod;
    private String currency;
    private String customer;
    private String description;
    private Map<String, String> metadata;
    private String onBehalfOf;
    private String receiptEmail;
    private String statementDescriptor;
    private String transferDataDestination;
    private String transferGroup;

    public List<String> getAllowedPaymentMethodTypes() {
        return allowedPaymentMethodTypes;
    }

    public void setAllowedPaymentMethodTypes(List<String> allowedPaymentMethodTypes) {
        this.allowedPaymentMethodTypes = allowedPaymentMethodTypes;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getApplicationFeeAmount() {
        return applicationFeeAmount;
    }

    public void setApplicationFeeAmount(Integer applicationFeeAmount) {
        this.applicationFeeAmount = applicationFeeAmount;
    }

    public String getCaptureMethod() {
        return captureMethod;
    }

    public void setCaptureMethod(String captureMethod) {
        this.captureMethod = captureMethod;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public String getOnBehalfOf() {
        return onBehalfOf;
    }

    public void setOnBehalfOf(String onBehalfOf) {
        this.onBehalfOf = onBehalfOf;
    }

    public String getReceiptEmail() {
        return receiptEmail;
    }

    public void setReceiptEmail(String receiptEmail) {
        this.receiptEmail = receiptEmail;
    }

    public String getStatementDescriptor() {
        return statementDescriptor;
    }

    public void setStatementDescriptor(String statementDescriptor) {
        this.statementDescriptor = statementDescriptor;
    }

    public String getTransferDataDestination() {
        return transferDataDestination;
    }

    public void setTransferDataDestination(String transferDataDestination) {
        this.transferDataDestination = transferDataDestination;
    }

    public String getTransferGroup() {
        return transferGroup;
    }

    public void setTransferGroup(String transferGroup) {
        this.transferGroup = transferGroup;
    }
}

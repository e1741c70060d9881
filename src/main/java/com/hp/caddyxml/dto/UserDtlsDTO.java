package com.hp.caddyxml.dto;

/**
 * This class holds the contact details of the user
 *
 */
public class UserDtlsDTO {
    /**
     * Contact fields are stored as given, with no format check on phone or email, and each starts
     * null.
     */
    private String company;
    private String name;
    private String phone;
    private String email;

    /**
     * @return company
     */
    public String getCompany() {
	return company;
    }

    /**
     * Set the company with a given value
     * 
     * @param company
     */
    public void setCompany(String company) {
	this.company = company;
    }

    /**
     * @return name
     */
    public String getName() {
	return name;
    }

    /**
     * Set the name with a given value
     * 
     * @param name
     */
    public void setName(String name) {
	this.name = name;
    }

    /**
     * @return phone
     */
    public String getPhone() {
	return phone;
    }

    /**
     * Set the phone with a given value
     * 
     * @param phone
     */
    public void setPhone(String phone) {
	this.phone = phone;
    }

    /**
     * @return email
     */
    public String getEmail() {
	return email;
    }

    /**
     * Set the email with a given value
     * 
     * @param email
     */
    public void setEmail(String email) {
	this.email = email;
    }
}

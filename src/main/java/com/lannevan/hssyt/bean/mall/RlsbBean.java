/*
 * Holds an identity check result (similarity, card number, validation result and name) as a plain
 * holder that does not implement Serializable.
 */
package com.lannevan.hssyt.bean.mall;

/**
 *
 * 二代证B3二代证验证
 */
public class RlsbBean {
    private Integer Similarity;
    private String IdCardNo;
    private Integer Validate_Result;
    private String Name;

    public Integer getSimilarity() {
        return Similarity;
    }

    /**
     * The fields start with a capital letter, so each lowercase parameter name differs from its
     * field and the bare assignment needs no "this".
     */
    public void setSimilarity(Integer similarity) {
        Similarity = similarity;
    }

    public String getIdCardNo() {
        return IdCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        IdCardNo = idCardNo;
    }

    public Integer getValidate_Result() {
        return Validate_Result;
    }

    public void setValidate_Result(Integer validate_Result) {
        Validate_Result = validate_Result;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}

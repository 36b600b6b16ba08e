/*
 * Carries a list of problem type entries in body, added to whatever JsonHeader declares. Each
 * BodyBean holds an id, a type_name and a problem_type as Strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class QueryFeedbackProblemTypeRsBean extends JsonHeader implements Serializable {
    /**
     * Null until setBody runs; the list is stored and returned by reference.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private String id;
        /**
         * The underscore names carry into the accessors getType_name and getProblem_type, so the
         * bean property names keep the underscores.
         */
        private String type_name;
        private String problem_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getProblem_type() {
            return problem_type;
        }

        public void setProblem_type(String problem_type) {
            this.problem_type = problem_type;
        }

    }
}

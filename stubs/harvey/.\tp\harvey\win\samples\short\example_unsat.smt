; Sample for the haRVey stand-in: unsatisfiable.
(declare-const x Int)
(assert (and (> x 0) (< x 0)))
(check-sat)
